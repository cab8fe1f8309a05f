/*
 * Loads one semicolon-separated result record for the "refe" configuration into nine static slot
 * tables and publishes its keys and values in AppLoader's shared maps. A repeat call with the last
 * loaded key reuses the saved status instead of reading again, unless AppLoader.forceReload is
 * set. applyDisplayValues formats and validates slots 3 to 8 from the tables loadConfig fills, so
 * it needs a successful load first. parseStatusCode sets the same resultA to resultE fields from a
 * decoded remote value instead, so whichever of the two runs last decides them. All state is
 * static and shared across calls.
 */
package app.ui;

public final class RefeConfigLoader {

	/**
	 * Per-slot numeric codes parsed from each slot's count field; package-visible, unlike the
	 * other slot tables.
	 */
	static int[] slotCodes;

	private static String primaryKey;
	private static String secondaryKey;
	private static String ownerValue;
	private static String statusValue;
	static String lastDataType;
	static String[] slotNames;

	static String statusOk;
	static String statusEmpty;
	static String statusBlank;
	static String flagYes;
	static String flagNo;
	static String resultA;
	static String resultB;
	static String resultC;
	static String resultD;
	static String resultE;

	private static String cardCode;
	private static String cardDate;
	private static String cardTime;

	static String lastConfigKey;
	private static String savedState;

	private static String[] slotAliases;
	private static int[] slotWidths;
	private static int[] slotHeights;
	private static String[] slotLabelsA;
	private static String[] slotLabelsB;
	private static String[] slotLabelsC;

	private static int slotCount;

	static {
		// Every slot table is sized to nine here; a record with more slot groups makes loadConfig
		// throw ArrayIndexOutOfBoundsException.
		slotCount = 9;
		slotNames = new String[slotCount];
		slotAliases = new String[slotCount];
		slotCodes = new int[slotCount];
		slotWidths = new int[slotCount];
		slotHeights = new int[slotCount];
		slotLabelsA = new String[slotCount];
		slotLabelsB = new String[slotCount];
		slotLabelsC = new String[slotCount];
	}

	/**
	 * Returns "pp04already" for a cached key, "error" when AppLoader.errorCount is positive after
	 * either file lookup, and "pp04b" after a full load; the result parameter is not read.
	 */
	static String loadConfig(String result, String configKey,
			String infoCode, String nameFileCode) {

		// lastConfigKey must be non-null by the first call, since equals is invoked on it.
		if (!AppLoader.forceReload && lastConfigKey.equals(configKey)) {
			AppLoader.statusMessage = savedState;
			return "pp04already";
		}

		String resultData = ResultFileLocator.findResultFile(configKey, infoCode, nameFileCode);
		if (AppLoader.errorCount > 0) {
			return "error";
		}

		// aliases and sizes come from the alternate file unless it is the one just read
		boolean sourceMatches;
		String secondaryData;
		if (nameFileCode.equals(AppLoader.altCode)) {
			sourceMatches = true;
			// "x;" splits to a single element that is never indexed, because sourceMatches sends
			// every slot read to configValues instead.
			secondaryData = "x;";
		} else {
			sourceMatches = false;
			secondaryData = ResultFileLocator.findResultFile(configKey, infoCode, AppLoader.altCode);
		}
		if (AppLoader.errorCount > 0) {
			return "error";
		}

		// Recorded only after both lookups succeed, so a failed call leaves the cache key as it
		// was and the same key is read again next time.
		lastConfigKey = configKey;

		String configType = "refe";
		String[] configValues = resultData.split(";");
		String[] secondaryValues = secondaryData.split(";");

		// Header field positions come from AppLoader indexes; only the primary key sits at a fixed
		// position, field 0.
		primaryKey = configValues[0];
		secondaryKey = configValues[AppLoader.altKeyIndex];
		ownerValue = configValues[AppLoader.mapValueIndex];
		statusValue = configValues[AppLoader.sourceIndex];

		AppLoader.valueMap.put(configType, ownerValue);
		AppLoader.sourceMap.put(configType, statusValue);
		AppLoader.statusMessage = configValues[AppLoader.statusIndex];
		savedState = configValues[AppLoader.statusIndex];
		lastDataType = configValues[AppLoader.dataTypeIndex];

		AppLoader.indexMap.put(primaryKey, configType);
		AppLoader.indexMap.put(secondaryKey, configType);
		// The config type is also reachable by its own prefixes "ref" and "re".
		AppLoader.indexMap.put(configType.substring(0, 3), configType);
		AppLoader.indexMap.put(configType.substring(0, 2), configType);

		int valueLength = configValues.length;
		int slotIndex = 0;
		int valueIndex = 0;

		// pos only bounds the loop; fields are addressed through valueIndex, which is slotIndex
		// times slotStride, so both advance in step. Example: with slotStride 10, slot 2 reads its
		// name at slotStartIndex + 20.
		for (int pos = AppLoader.slotStartIndex; pos < valueLength; pos += AppLoader.slotStride) {
			slotNames[slotIndex] = configValues[AppLoader.slotStartIndex + valueIndex];
			PrefixIndex.indexByPrefix(slotNames[slotIndex], configType);

			if (sourceMatches) {
				slotAliases[slotIndex] = configValues[AppLoader.aliasOffset + valueIndex];
				// A non-numeric width or height throws NumberFormatException out of loadConfig
				// after lastConfigKey and the shared maps have already been updated.
				slotWidths[slotIndex] = Integer.parseInt(configValues[AppLoader.widthOffset + valueIndex]);
				slotHeights[slotIndex] = Integer.parseInt(configValues[AppLoader.heightOffset + valueIndex]);
			} else {
				slotAliases[slotIndex] = secondaryValues[AppLoader.aliasOffset + valueIndex];
				slotWidths[slotIndex] = Integer.parseInt(secondaryValues[AppLoader.widthOffset + valueIndex]);
				slotHeights[slotIndex] = Integer.parseInt(secondaryValues[AppLoader.heightOffset + valueIndex]);
			}

			slotCodes[slotIndex] = Integer.parseInt(configValues[AppLoader.countOffset + valueIndex]);
			String labelA = configValues[AppLoader.firstKeyOffset + valueIndex];
			// Empty labels are skipped, so a blank label neither enters indexMap nor replaces the
			// label a slot kept from an earlier load.
			if (labelA.length() > 0) {
				// The label maps to the slot number as text, e.g. "2"; a later slot with the same
				// label replaces that mapping.
				AppLoader.indexMap.put(configValues[AppLoader.firstKeyOffset + valueIndex], slotIndex + "");
				slotLabelsA[slotIndex] = labelA;
			}
			String labelB = configValues[AppLoader.secondKeyOffset + valueIndex];
			if (labelB.length() > 0) {
				AppLoader.indexMap.put(configValues[AppLoader.secondKeyOffset + valueIndex], slotIndex + "");
				slotLabelsB[slotIndex] = labelB;
			}
			String labelC = configValues[AppLoader.thirdKeyOffset + valueIndex];
			if (labelC.length() > 0) {
				AppLoader.indexMap.put(configValues[AppLoader.thirdKeyOffset + valueIndex], slotIndex + "");
				slotLabelsC[slotIndex] = labelC;
			}

			slotIndex++;
			valueIndex = AppLoader.slotStride * slotIndex;
		}

		return "pp04b";
	}

	/**
	 * Slot 3 is validated but not formatted, and it alone gets null as the status argument. The
	 * status and flag fields passed here are package-visible and not assigned anywhere in this
	 * class.
	 */
	static void applyDisplayValues() {

		resultA = FieldFormatter.format(slotNames[4], slotAliases[4], 4, statusOk);
		resultB = FieldFormatter.format(slotNames[5], slotAliases[5], 5, statusEmpty);
		resultC = FieldFormatter.format(slotNames[6], slotAliases[6], 6, statusBlank);
		resultD = FieldFormatter.format(slotNames[7], slotAliases[7], 7, flagYes);
		resultE = FieldFormatter.format(slotNames[8], slotAliases[8], 8, flagNo);

		CellValidator.validate(slotAliases[3], 3, null, slotWidths[3], slotHeights[3]);
		CellValidator.validate(slotAliases[4], 4, statusOk, slotWidths[4], slotHeights[4]);
		CellValidator.validate(slotAliases[5], 5, statusEmpty, slotWidths[5], slotHeights[5]);
		CellValidator.validate(slotAliases[6], 6, statusBlank, slotWidths[6], slotHeights[6]);
		CellValidator.validate(slotAliases[7], 7, flagYes, slotWidths[7], slotHeights[7]);
		CellValidator.validate(slotAliases[8], 8, flagNo, slotWidths[8], slotHeights[8]);

		if (AppLoader.errorCount != 0) {
			// displayIndex must be 0 to 8 here, the length of slotNames.
			AppLoader.displayValue = slotNames[AppLoader.displayIndex];
		} else {
			AppLoader.displayValue = " ";
		}
	}

	/**
	 * The sentinels "X", "N" and "ZZ" give zero or "N" results; any other decoded value needs at
	 * least 18 characters, or substring throws StringIndexOutOfBoundsException.
	 */
	static void parseStatusCode() {

		String statusData = RemoteValueDecoder.decodeRemoteValue(AppConfig.configText);

		if (statusData.equals("X") || statusData.equals("N") || statusData.equals("ZZ")) {
			resultA = "0";
			resultB = "0";
			resultC = "N";
			resultD = "00";
			resultE = "00";
		} else {
			// Fixed positions: character 1 is the type digit, 2-3 the subtype, 6-7, 8-9 and 10-13
			// the card parts, 14-15 and 16-17 resultD and resultE; characters 0, 4 and 5 are not
			// read.
			String typeDigit = statusData.substring(1, 2);
			String subtypeCode = statusData.substring(2, 4);
			cardCode = statusData.substring(6, 8);
			cardDate = statusData.substring(8, 10);
			cardTime = statusData.substring(10, 14);
			resultD = statusData.substring(14, 16);
			resultE = statusData.substring(16, 18);

			// Type 1 drops the parsed D and E values for "00"; type 2 keeps them and reports the
			// subtype in resultB; any other digit joins the card parts, e.g. "AB", "12", "3456"
			// give "AB/12/3456".
			if (typeDigit.equals("1")) {
				resultA = "1";
				resultB = "0";
				resultC = "N";
				resultD = "00";
				resultE = "00";
			} else if (typeDigit.equals("2")) {
				resultA = "0";
				resultB = subtypeCode;
				resultC = "N";
			} else {
				resultA = "0";
				resultB = "0";
				resultC = cardCode + "/" + cardDate + "/" + cardTime;
			}
		}
	}
}
