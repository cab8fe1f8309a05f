/*
 * Holds one 21-field table in static state, filled and displayed in three steps. loadStat resets
 * shared state, validates the identity, gets the screen record (reusing AppState.pendingBody when
 * retrying) and splits it on ";" into partF to partZ. loadStatSchedule splits the result record
 * into per-field names, values, counts, bounds and aliases, registering keys under "stat" in
 * AppState.keyIndex, and skips the work when the same call type was loaded last. computeStat reads
 * what both loaders stored, builds outA to outU, records session and bound errors and sets
 * AppState.displayText.
 */
package app.ui;

public final class StatTable {

	/**
	 * Segment 0 and the segment at AppState.secondCodeOffset of the result record; both map to
	 * "stat" in AppState.keyIndex.
	 */
	private static String statKey;
	private static String statKeyB;
	/**
	 * Published under "stat" in AppState.sourceMapA and AppState.sourceMapB.
	 */
	private static String statValueA;
	private static String statValueB;
	// Key read from the result record
	static String statCode;

	// Field names
	static String[] slotNames = new String[21];
	// Field values
	static String[] slotCodes = new String[21];
	/**
	 * Counts always come from the requested score's record, even when values and bounds come from
	 * the primary score's record.
	 */
	static int[] slotCounts = new int[21];
	// Lower bound per field
	private static int[] slotLows = new int[21];
	// Upper bound per field
	private static int[] slotHighs = new int[21];
	// Alias names per field
	private static String[] slotAliasesA = new String[21];
	/**
	 * Only non-empty aliases are written and nothing here clears these arrays, so a slot keeps an
	 * earlier alias when a later record has an empty one.
	 */
	private static String[] slotAliasesB = new String[21];
	static String[] slotAliasesC = new String[21];

	// Parts of the screen record
	static String partF;
	/**
	 * Only partF passes through DateFromDb.fromDbDate; partG to partZ are kept as read.
	 */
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
	static String partQ;
	static String partR;
	static String partS;
	static String partT;
	static String partU;
	static String partV;
	static String partW;
	static String partX;
	static String partY;
	/**
	 * Last of the 21 parts; the marker must follow it as the 22nd token.
	 */
	static String partZ;
	// Display values
	static String outA;
	/**
	 * outB, outI to outL and outO to outR come from CellLabeler, each slot with its own label
	 * type; all other out values come from FieldFormatter.
	 */
	static String outB;
	static String outC;
	static String outD;
	static String outE;
	static String outF;
	static String outG;
	static String outH;
	static String outI;
	static String outJ;
	static String outK;
	static String outL;
	static String outM;
	static String outN;
	static String outO;
	static String outP;
	static String outQ;
	static String outR;
	static String outS;
	static String outT;
	/**
	 * Each out value is built from the slot at its letter's position with the part of the same
	 * position: outA from slot 0 and partF, outU from slot 20 and partZ.
	 */
	static String outU;

	// Call type of the last loaded result record
	static String lastIdentity;
	// Reference of the last loaded result record
	static String lastResult;

	// --- Load screen record ---

	// Loads the screen record and splits it into its parts
	static String loadStat(String sectionKey, String keyCode, String subType, String partTitle, String subTitle) {

		// Runs before any early return, so every call starts with the reset.
		StateReset.resetState();

		IdentityValidator.validateIdentity(sectionKey, keyCode, partTitle, subTitle);
		// A non-zero AppState.blocked returns " " before anything is fetched or parsed.
		if (AppState.blocked != 0) return " ";

		String itemString;

		// When retrying, AppState.pendingBody is parsed again instead of being fetched.
		if (AppState.retrying) {
			// Reuse the body fetched before
			itemString = AppState.pendingBody;
		} else {
			itemString = ScreenInfoFetcher.fetchScreenInfo(sectionKey, keyCode, subType, partTitle, subTitle);
		}

		// A non-zero load mode returns " " with all parts and out values left from an earlier
		// load.
		if (AppState.loadMode != 0) return " ";

		int itemIndex = 0;

		// String.split drops trailing empty strings, so a record whose last fields are empty comes
		// out short; 21 parts plus the marker need at least 22 tokens.
		String[] tokens = itemString.split(";");
		// When tokens run out, the first missing index throws; earlier parts hold new values,
		// later ones keep old ones.
		try {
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
			partQ = tokens[itemIndex++];
			partR = tokens[itemIndex++];
			partS = tokens[itemIndex++];
			partT = tokens[itemIndex++];
			partU = tokens[itemIndex++];
			partV = tokens[itemIndex++];
			partW = tokens[itemIndex++];
			partX = tokens[itemIndex++];
			partY = tokens[itemIndex++];
			partZ = tokens[itemIndex++];
			// The record ends with a marker starting with "x"
			String valueB = tokens[itemIndex++];

			if (!valueB.startsWith("x")) {
				HtmlExitDialog.showExit("Error cind");
			}

		} catch (ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}

		// "pp04b" marks a parsed screen record; the early exits above return " ".
		return "pp04b";
	}


	// --- Load result record ---

	// Loads the result record for the given call type, date and score
	static String loadStatSchedule(String sectionKey, String callType, String dateKey, String scoreCode) {

		// Skip if the same call type is already loaded
		if (!AppState.forceReload && lastIdentity.equals(callType)) {
			// lastIdentity has no initializer, so without forceReload it must be set before the
			// first call or equals throws NullPointerException; a match restores only currentRef
			// and keeps the earlier slot arrays.
			AppState.currentRef = lastResult;
			return "pp04already";
		}

		String valueScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, scoreCode);
		// AppState.errorCount is not cleared in this method, so a count left from earlier also
		// returns "error".
		if (AppState.errorCount > 0) return "error";

		int nextI = 0;

		String item2ScheduleRec;

		// For the primary score its own record gives values and bounds and segments2, which "x;"
		// splits into the single token "x", is never indexed; other scores fetch the primary
		// record as well.
		if (scoreCode.equals(AppState.primaryCode)) {
			nextI = 1;
			item2ScheduleRec = "x;";
		} else {
			// Record of the primary score
			item2ScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, AppState.primaryCode);
		}

		if (AppState.errorCount > 0) return "error";

		// Set only after both lookups succeed, so a failed call is tried again on the next call.
		lastIdentity = callType;

		String[] segments = valueScheduleRec.split(";");

		String[] segments2 = item2ScheduleRec.split(";");

		String callKey = "stat";

		statKey = segments[0];
		statKeyB = segments[AppState.secondCodeOffset];
		statValueA = segments[AppState.thirdCodeOffset];
		statValueB = segments[AppState.fourthCodeOffset];

		AppState.sourceMapA.put(callKey, statValueA);
		AppState.sourceMapB.put(callKey, statValueB);

		AppState.currentRef = segments[AppState.refOffset];
		lastResult = segments[AppState.refOffset];
		statCode = segments[AppState.keyOffset];

		AppState.keyIndex.put(statKey, callKey);
		AppState.keyIndex.put(statKeyB, callKey);
		AppState.keyIndex.put(callKey.substring(0, 3), callKey);
		// StarTable writes the same "sta" and "st" keys, so in AppState.keyIndex they point to
		// whichever of the two tables loaded last.
		AppState.keyIndex.put(callKey.substring(0, 2), callKey);

		// Read names, values, counts, bounds and aliases of each field

		int length = segments.length;
		int itemScheduleIndex = 0;
		int baseIndex = 0;

		// i only counts groups; field k starts at nameOffset + k × slotStride. With nameOffset 4,
		// slotStride 10 and 214 segments, i runs 4 to 204: 21 groups. A 22nd group overflows the
		// arrays with ArrayIndexOutOfBoundsException.
		for (int i = AppState.nameOffset; i < length; i += AppState.slotStride) {

			slotNames[itemScheduleIndex] = segments[AppState.nameOffset + baseIndex];

			String nameRemaining = slotNames[itemScheduleIndex];

			PrefixIndex.indexByPrefix(nameRemaining, callKey);

			// Values and bounds come from the primary score's record
			if (nextI == 1) {
				slotCodes[itemScheduleIndex] = segments[AppState.valueOffset + baseIndex];
				slotLows[itemScheduleIndex] = Integer.parseInt(segments[AppState.lowBoundOffset + baseIndex]);
				slotHighs[itemScheduleIndex] = Integer.parseInt(segments[AppState.highBoundOffset + baseIndex]);
			} else {
				// segments2 is read with the same offsets, so the primary record must share the
				// requested record's layout; bounds that are not decimal integers throw
				// NumberFormatException.
				slotCodes[itemScheduleIndex] = segments2[AppState.valueOffset + baseIndex];
				slotLows[itemScheduleIndex] = Integer.parseInt(segments2[AppState.lowBoundOffset + baseIndex]);
				slotHighs[itemScheduleIndex] = Integer.parseInt(segments2[AppState.highBoundOffset + baseIndex]);
			}

			slotCounts[itemScheduleIndex] = Integer.parseInt(segments[AppState.countOffset + baseIndex]);

			String item2 = segments[AppState.aliasAOffset + baseIndex];
			if (item2.length() > 0) {
				// Aliases map to the slot index as text, for example "5" for slot 5, in the same
				// AppState.keyIndex that holds the "stat" keys.
				String i2 = "" + itemScheduleIndex;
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
			// baseIndex is slotStride × the next slot; with slotStride 10, slot 2 reads from
			// nameOffset + 20.
			baseIndex = AppState.slotStride * itemScheduleIndex;
		}

		return "pp04b";
	}

	// --- Build display values ---

	static void computeStat() {

		// With modeFlag 0 and load mode 1 nothing is built and displayText keeps its earlier
		// value.
		if (AppLoader.modeFlag == 0 && AppState.loadMode == 1) {
			return;
		}

		outA = FieldFormatter.format(slotNames[0], slotCodes[0], 0, partF);

		outB = CellLabeler.label(AppState.labelTypeA, slotNames[1], slotCodes[1], 1, partG);

		outC = FieldFormatter.format(slotNames[2], slotCodes[2], 2, partH);

		outD = FieldFormatter.format(slotNames[3], slotCodes[3], 3, partI);

		outE = FieldFormatter.format(slotNames[4], slotCodes[4], 4, partJ);

		outF = FieldFormatter.format(slotNames[5], slotCodes[5], 5, partK);

		outG = FieldFormatter.format(slotNames[6], slotCodes[6], 6, partL);

		outH = FieldFormatter.format(slotNames[7], slotCodes[7], 7, partM);

		outI = CellLabeler.label(AppState.labelTypeG, slotNames[8], slotCodes[8], 8, partN);

		outJ = CellLabeler.label(AppState.labelTypeH, slotNames[9], slotCodes[9], 9, partO);

		outK = CellLabeler.label(AppState.labelTypeI, slotNames[10], slotCodes[10], 10, partP);

		outL = CellLabeler.label(AppState.labelTypeJ, slotNames[11], slotCodes[11], 11, partQ);

		outM = FieldFormatter.format(slotNames[12], slotCodes[12], 12, partR);

		outN = FieldFormatter.format(slotNames[13], slotCodes[13], 13, partS);

		outO = CellLabeler.label(AppState.labelTypeK, slotNames[14], slotCodes[14], 14, partT);

		outP = CellLabeler.label(AppState.labelTypeL, slotNames[15], slotCodes[15], 15, partU);

		outQ = CellLabeler.label(AppState.labelTypeM, slotNames[16], slotCodes[16], 16, partV);

		outR = CellLabeler.label(AppState.labelTypeN, slotNames[17], slotCodes[17], 17, partW);

		outS = FieldFormatter.format(slotNames[18], slotCodes[18], 18, partX);

		outT = FieldFormatter.format(slotNames[19], slotCodes[19], 19, partY);

		outU = FieldFormatter.format(slotNames[20], slotCodes[20], 20, partZ);

		String errorType = null;

		if (AppState.errorCount == 0) {

			// Read only when no error is recorded: 1 and 3 add nothing, 2 records errorCodeC with
			// 1, any other number records 955 with 2; non-numeric text throws
			// NumberFormatException.
			errorType = (String) AppState.sessionValues.get("stat");

			if (errorType != null) {

				switch (Integer.parseInt(errorType)) {
					case 1:
					case 3:
						break;
					case 2:
						ErrorRecorder.recordError(AppState.errorCodeC, 1);
						break;
					default:
						ErrorRecorder.recordError(955, 2);
						break;
				}
			}
		}

		// Check each value against its bounds
		CellValidator.validate(slotCodes[2], 2, partH, slotLows[2], slotHighs[2]);
		// Only formatted slots 2 to 7, 12, 13 and 18 to 20 are bounds-checked; labelled slots and
		// slots 0 and 1 are not. The checks run even after an earlier error.
		CellValidator.validate(slotCodes[3], 3, partI, slotLows[3], slotHighs[3]);
		CellValidator.validate(slotCodes[4], 4, partJ, slotLows[4], slotHighs[4]);
		CellValidator.validate(slotCodes[5], 5, partK, slotLows[5], slotHighs[5]);
		CellValidator.validate(slotCodes[6], 6, partL, slotLows[6], slotHighs[6]);
		CellValidator.validate(slotCodes[7], 7, partM, slotLows[7], slotHighs[7]);
		CellValidator.validate(slotCodes[12], 12, partR, slotLows[12], slotHighs[12]);
		CellValidator.validate(slotCodes[13], 13, partS, slotLows[13], slotHighs[13]);
		CellValidator.validate(slotCodes[18], 18, partX, slotLows[18], slotHighs[18]);
		CellValidator.validate(slotCodes[19], 19, partY, slotLows[19], slotHighs[19]);
		CellValidator.validate(slotCodes[20], 20, partZ, slotLows[20], slotHighs[20]);

		// AppLoader.errorIndex must be a slot index from 0 to 20 here, since it indexes this
		// table's names.
		if (AppState.errorCount != 0) {
			// Show the name of the field where the error occurred
			AppState.displayText = slotNames[AppLoader.errorIndex];
			return;
		}

		// A single space marks the no-error state.
		AppState.displayText = " ";
	}
}
