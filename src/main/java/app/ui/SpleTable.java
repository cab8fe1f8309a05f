package app.ui;

// Table of 11 fields loaded under the "sple" key
public final class SpleTable {

	private static String firstCode;
	private static String secondCode;
	private static String thirdCode;
	private static String fourthCode;
	// Key read from the result record
	static String currentKey;

	// Field names
	static String[] slotNames = new String[11];
	// Field values
	static String[] slotValues = new String[11];
	static int[] slotCounts = new int[11];
	// Lower bound per field
	private static int[] slotLowBounds = new int[11];
	// Upper bound per field
	private static int[] slotHighBounds = new int[11];
	// Alias names per field
	private static String[] slotAliasesA = new String[11];
	private static String[] slotAliasesB = new String[11];
	static String[] slotAliasesC = new String[11];

	// Parts of the screen record
	static String partF;
	static String partG;
	static String partH;
	static String partI;
	static String partJ;
	static String partK;
	static String partL;
	static String partM;
	static String partN;
	static String partO;
	static String partP;
	// Display values
	static String valueQ;
	static String valueR;
	static String partS;
	static String valueT;
	static String valueU;
	static String valueV;
	static String totalValue;
	static String valueX;
	static String valueY;
	static String valueZ;
	static String valueA;

	// Call type of the last loaded result record
	static String loadedSource;
	// Reference of the last loaded result record
	static String loadedKeyCode;

	// --- Load screen record ---

	// Loads the screen record and splits it into its parts
	static String loadPlan(String sectionKey, String keyCode, String subType, String partTitle, String subTitle) {

		// Clears the screen state first, so an early return below leaves no fields from an earlier
		// screen.
		StateReset.resetState();

		IdentityValidator.validateIdentity(sectionKey, keyCode, partTitle, subTitle);
		// A blocked identity stops the load before any fetch, and the caller gets " " instead of a
		// page key.
		if (AppState.blocked != 0) return " ";

		String itemString;

		// On a retry the body kept from the earlier fetch is parsed again, so the server is not
		// called twice.
		if (AppState.retrying) {
			// Reuse the body fetched before
			itemString = AppState.pendingBody;
		} else {
			itemString = ScreenInfoFetcher.fetchScreenInfo(sectionKey, keyCode, subType, partTitle, subTitle);
		}

		// Any non-zero load mode (the record not on file) returns before parsing, the display
		// values emptied.
		if (AppState.loadMode != 0) {
			valueQ = valueR = partS = valueT = valueU = valueV = totalValue = valueX = valueY = valueZ = valueA = "";
			return " ";
		}

		int itemIndex = 0;

		// split drops trailing empty fields, so a record whose last parts are empty comes up short
		// and ends in the "Error P2" exit.
		String[] tokens = itemString.split(";");
		try {
			// Only the first part is a database date and is converted; the other ten are kept as
			// sent.
			partF = DateFromDb.fromDbDate(tokens[itemIndex++]);
			partG = tokens[itemIndex++];
			partH = tokens[itemIndex++];
			partI = tokens[itemIndex++];
			partJ = tokens[itemIndex++];
			partK = tokens[itemIndex++];
			partL = tokens[itemIndex++];
			partM = tokens[itemIndex++];
			partN = tokens[itemIndex++];
			partO = tokens[itemIndex++];
			partP = tokens[itemIndex++];

			// The record ends with a marker starting with "x"
			String valueB = tokens[itemIndex++];

			// The twelfth token must start with "x". This guards against a record that has extra
			// or shifted fields but is still long enough.
			if (!valueB.startsWith("x")) {
				HtmlExitDialog.showExit("Error cind");
			}

		} catch (ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}

		return "pp04b";
	}


	// --- Load result record ---

	// Loads the result record for the given call type, date and score
	static String loadSchedule(String sectionKey, String callType, String dateKey, String scoreCode) {
		AppState.errorCount = AppLoader.errorCount = 0;

		// Skip if the same call type is already loaded
		if (!AppState.forceReload && loadedSource.equals(callType)) {
			// A cached hit still has to restore the reference, since another table may have
			// changed currentRef since.
			AppState.currentRef = loadedKeyCode;
			return "pp04already";
		}

		String valueScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, scoreCode);
		if (AppState.errorCount > 0) return "error";

		int nextI = 0;

		String item2ScheduleRec;

		// When the requested score is the primary one, its own record supplies the values and
		// bounds. The "x;" placeholder is then never indexed.
		if (scoreCode.equals(AppState.primaryCode)) {
			nextI = 1;
			item2ScheduleRec = "x;";
		} else {
			// Record of the primary score
			item2ScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, AppState.primaryCode);
		}

		if (AppState.errorCount > 0) return "error";

		// The cache key is only updated after both lookups succeed, so a failed lookup is retried
		// on the next call.
		loadedSource = callType;

		String[] segments = valueScheduleRec.split(";");

		String[] segments2 = item2ScheduleRec.split(";");

		String callKey = "sple";

		// The offsets are shared in AppState with the other tables, so every result record must
		// use the same layout.
		firstCode = segments[0];
		secondCode = segments[AppState.secondCodeOffset];
		thirdCode = segments[AppState.thirdCodeOffset];
		fourthCode = segments[AppState.fourthCodeOffset];

		AppState.sourceMapA.put(callKey, thirdCode);
		AppState.sourceMapB.put(callKey, fourthCode);

		AppState.currentRef = segments[AppState.refOffset];
		loadedKeyCode = segments[AppState.refOffset];
		currentKey = segments[AppState.keyOffset];

		AppState.keyIndex.put(firstCode, callKey);
		AppState.keyIndex.put(secondCode, callKey);
		// Registers "spl" and "sp" as short keys for this table, besides the two codes from the
		// record.
		AppState.keyIndex.put(callKey.substring(0, 3), callKey);
		AppState.keyIndex.put(callKey.substring(0, 2), callKey);

		// Read names, values, counts, bounds and aliases of each field

		int length = segments.length;
		int itemScheduleIndex = 0;
		int baseIndex = 0;

		// There is one pass per field block of slotStride tokens. The whole block must be present,
		// and at most 11 blocks fit the arrays. For example, with a stride of 10 and 40 tokens
		// after nameOffset, slots 0 to 3 are filled.
		for (int i = AppState.nameOffset; i < length; i += AppState.slotStride) {

			slotNames[itemScheduleIndex] = segments[AppState.nameOffset + baseIndex];

			String nameRemaining = slotNames[itemScheduleIndex];

			PrefixIndex.indexByPrefix(nameRemaining, callKey);

			// Values and bounds come from the primary score's record
			if (nextI == 1) {
				slotValues[itemScheduleIndex] = segments[AppState.valueOffset + baseIndex];
				slotLowBounds[itemScheduleIndex] = Integer.parseInt(segments[AppState.lowBoundOffset + baseIndex]);
				slotHighBounds[itemScheduleIndex] = Integer.parseInt(segments[AppState.highBoundOffset + baseIndex]);
			} else {
				slotValues[itemScheduleIndex] = segments2[AppState.valueOffset + baseIndex];
				slotLowBounds[itemScheduleIndex] = Integer.parseInt(segments2[AppState.lowBoundOffset + baseIndex]);
				slotHighBounds[itemScheduleIndex] = Integer.parseInt(segments2[AppState.highBoundOffset + baseIndex]);
			}

			// The count always comes from the requested record, even when the values come from the
			// primary one.
			slotCounts[itemScheduleIndex] = Integer.parseInt(segments[AppState.countOffset + baseIndex]);

			String item2 = segments[AppState.aliasAOffset + baseIndex];
			if (item2.length() > 0) {
				String i2 = "" + itemScheduleIndex;
				// An alias maps to the slot index as text, for example "3". An empty alias is
				// skipped and leaves the array entry from an earlier load.
				AppState.keyIndex.put(segments[AppState.aliasAOffset + baseIndex], i2);
				slotAliasesA[itemScheduleIndex] = item2;
			}

			item2 = segments[AppState.aliasBOffset + baseIndex];
			if (item2.length() > 0) {
				String i2 = "" + itemScheduleIndex;
				AppState.keyIndex.put(segments[AppState.aliasBOffset + baseIndex], i2);
				slotAliasesB[itemScheduleIndex] = item2;
			}

			item2 = segments[AppState.aliasCOffset + baseIndex];
			if (item2.length() > 0) {
				String i2 = "" + itemScheduleIndex;
				AppState.keyIndex.put(segments[AppState.aliasCOffset + baseIndex], i2);
				slotAliasesC[itemScheduleIndex] = item2;
			}

			itemScheduleIndex++;
			baseIndex = AppState.slotStride * itemScheduleIndex;
		}

		return "pp04b";
	}

	// --- Build display values ---

	static void computeValues() {

		// In this mode only the three inputs of the total are reset; loadPlan emptied the other
		// display values.
		if (AppLoader.modeFlag == 0 && AppState.loadMode == 1) {

			valueT = "";
			valueU = "0";
			valueV = "0";

			return;
		}

		// Slot 6 has no formatted value; its display value is the computed total. Slots 0 and 1
		// are not bounds-checked below.
		valueQ = FieldFormatter.format(slotNames[0], slotValues[0], 0, partF);

		valueR = CellLabeler.label(AppLoader.table011a, slotNames[1], slotValues[1], 1, partG);

		partS = FieldFormatter.format(slotNames[2], slotValues[2], 2, partH);

		valueT = FieldFormatter.format(slotNames[3], slotValues[3], 3, partI);

		valueU = FieldFormatter.format(slotNames[4], slotValues[4], 4, partJ);

		valueV = FieldFormatter.format(slotNames[5], slotValues[5], 5, partK);

		// Must run after valueT, valueU and valueV are set, and it sees any error recorded by the
		// formatting above.
		computeTotal();

		valueX = FieldFormatter.format(slotNames[7], slotValues[7], 7, partM);

		valueY = CellLabeler.label(AppLoader.table100, slotNames[8], slotValues[8], 8, partN);

		valueZ = FieldFormatter.format(slotNames[9], slotValues[9], 9, partO);

		valueA = FieldFormatter.format(slotNames[10], slotValues[10], 10, partP);

		String errorType = null;

		if (AppState.errorCount == 0) {

			errorType = (String) AppState.sessionValues.get("sple");

			if (errorType != null) {

				// A session value of 1 or 3 passes, and 2 records errorCodeA. Any other number
				// records 955. A value that is not a number throws.
				switch (Integer.parseInt(errorType)) {
					case 1:
					case 3:
						break;
					case 2:
						ErrorRecorder.recordError(AppState.errorCodeA, 1);
						break;
					default:
						ErrorRecorder.recordError(955, 2);
						break;
				}
			}
		}

		// Check each value against its bounds
		CellValidator.validate(slotValues[2], 2, partH, slotLowBounds[2], slotHighBounds[2]);
		CellValidator.validate(slotValues[3], 3, partI, slotLowBounds[3], slotHighBounds[3]);
		CellValidator.validate(slotValues[4], 4, partJ, slotLowBounds[4], slotHighBounds[4]);
		CellValidator.validate(slotValues[5], 5, partK, slotLowBounds[5], slotHighBounds[5]);
		CellValidator.validate(slotValues[6], 6, partL, slotLowBounds[6], slotHighBounds[6]);
		CellValidator.validate(slotValues[7], 7, partM, slotLowBounds[7], slotHighBounds[7]);
		CellValidator.validate(slotValues[8], 8, partN, slotLowBounds[8], slotHighBounds[8]);
		CellValidator.validate(slotValues[9], 9, partO, slotLowBounds[9], slotHighBounds[9]);
		CellValidator.validate(slotValues[10], 10, partP, slotLowBounds[10], slotHighBounds[10]);

		if (AppState.errorCount != 0) {
			// Show the name of the field where the error occurred
			AppState.displayText = slotNames[AppLoader.errorIndex];
			return;
		}

		AppState.displayText = " ";
	}

	// Total = T + U - V, computed in tenths and written back with at most one decimal
	public static void computeTotal() {

		// Once an error is recorded the total is shown as "?", and the inputs are not parsed.
		if (AppState.errorCount != 0) {
			totalValue = "?";
			return;
		}

		String k;

		// Each input must be a whole number or end in ".0" or ".5"; any other text makes parseInt
		// throw. For example, "12.5" becomes 125 and "3" becomes 30.
		if (valueT.endsWith(".5") || valueT.endsWith(".0"))
			k = valueT.replace(".", "");
		else
			k = valueT + "0";

		int kk = Integer.parseInt(k);

		if (valueU.endsWith(".5") || valueU.endsWith(".0"))
			k = valueU.replace(".", "");
		else
			k = valueU + "0";

		int uuu = (Integer.parseInt(k));

		if (valueV.endsWith(".5") || valueV.endsWith(".0"))
			k = valueV.replace(".", "");
		else
			k = valueV + "0";

		int vvv = (Integer.parseInt(k));

		// For example, T=12.5, U=3 and V=1.5 give 125 + 30 - 15 = 140, which is shown as "14". A
		// sum of 135 is shown as "13.5".
		int x = kk + uuu - vvv;

		totalValue = x + "";

		// A trailing zero tenth is dropped, otherwise the last digit becomes the decimal
		if (totalValue.endsWith("0")) totalValue = (x / 10) + "";

		else
			totalValue = totalValue.substring(0, totalValue.length() - 1) + "." + totalValue.substring(totalValue.length() - 1);

	}
}
