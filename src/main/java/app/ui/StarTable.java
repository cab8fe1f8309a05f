/*
 * Holds one 19-field table in static state and fills it in three steps. loadStar resets shared
 * state, validates the identity, gets the screen record (or reuses AppState.pendingBody when
 * retrying), splits it on ";" into partH to partZ and derives tag and period numbers from partZ.
 * loadStarSchedule splits the result record into per-field names, values, counts, bounds and
 * aliases, registers keys in AppState.keyIndex, and skips the work when the same call type was
 * loaded last. computeStar reads what both loaders stored, builds outA to outS, records session,
 * bound and date errors, and sets AppState.displayText.
 */
package app.ui;

public final class StarTable {

	/**
	 * Segment 0 and the segment at AppState.secondCodeOffset of the result record;
	 * loadStarSchedule maps both to "star" in AppState.keyIndex.
	 */
	private static String starKey;
	private static String starKeyB;
	/**
	 * Segments at thirdCodeOffset and fourthCodeOffset, published under "star" in
	 * AppState.sourceMapA and AppState.sourceMapB.
	 */
	private static String starValueA;
	private static String starValueB;
	// Key read from the result record
	static String starCode;

	// Field names
	static String[] slotNames = new String[19];
	// Field values
	static String[] slotCodes = new String[19];
	/**
	 * Counts are always parsed from the requested score's record, even when values and bounds come
	 * from the primary score's record.
	 */
	static int[] slotCounts = new int[19];
	// Lower bound per field
	private static int[] slotLows = new int[19];
	// Upper bound per field
	private static int[] slotHighs = new int[19];
	// Alias names per field
	static String[] slotAliasesA = new String[19];
	/**
	 * Only non-empty aliases are written, and nothing here clears these arrays, so a slot whose
	 * alias is empty in a later record keeps the alias of an earlier load.
	 */
	static String[] slotAliasesB = new String[19];
	static String[] slotAliasesC = new String[19];

	// Parts of the screen record
	static String partH;
	static String partI;
	/**
	 * partJ and partK, like partH, pass through DateFromDb.fromDbDate when parsed; the other parts
	 * are kept as read.
	 */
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
	 * Last part before the marker; loadStar also parses tag, leading number and period values out
	 * of it, and computeStar formats it into outS.
	 */
	static String partZ;
	// Display values
	static String outA;
	/**
	 * Slots 1 and 4 to 11 (outB and outE to outL) go through CellLabeler with a label type from
	 * AppState; all other out values go through FieldFormatter.
	 */
	static String outB;
	static String outC;
	static String outD;
	/**
	 * outD is also the second date of the day-count check in computeStar.
	 */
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
	/**
	 * Set to "h0" by loadStar when AppState.loadMode is non-zero; otherwise computeStar formats it
	 * from partZ.
	 */
	static String outS;

	static boolean tableReady = true;
	static boolean flagU = true;
	// Call type of the last loaded result record
	static String lastIdentity;
	// Reference of the last loaded result record
	static String lastResult;

	// --- Load screen record ---

	// Loads the screen record and splits it into its parts
	static String loadStar(String sectionKey, String identityKey, String subType, String partTitle, String subTitle) {

		// Runs first, before any early return, so the reset happens on every call.
		StateReset.resetState();

		IdentityValidator.validateIdentity(sectionKey, identityKey, partTitle, subTitle);
		// Any non-zero AppState.blocked returns " " before fetching, so the parts keep their
		// earlier values.
		if (AppState.blocked != 0) return " ";

		String itemString;

		// When retrying, the body kept in AppState.pendingBody is parsed again instead of being
		// fetched.
		if (AppState.retrying) {
			// Reuse the body fetched before
			itemString = AppState.pendingBody;
		} else {
			itemString = ScreenInfoFetcher.fetchScreenInfo(sectionKey, identityKey, subType, partTitle, subTitle);
		}

		// A non-zero load mode changes only outS before returning; all parts keep the values of an
		// earlier load.
		if (AppState.loadMode != 0) {
			outS = "h0";
			return " ";
		}

		int itemIndex = 0;

		// String.split drops trailing empty strings, so "a;b;;" gives two tokens; the 19 parts
		// plus the marker need at least 20 tokens.
		String[] tokens = itemString.split(";");
		// With too few tokens the first missing index throws; parts assigned before it hold new
		// values, later ones keep old ones.
		try {
			partH = DateFromDb.fromDbDate(tokens[itemIndex++]);
			partI = tokens[itemIndex++];
			partJ = DateFromDb.fromDbDate(tokens[itemIndex++]);
			partK = DateFromDb.fromDbDate(tokens[itemIndex++]);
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

		// Integer.parseInt throws NumberFormatException if the leading or suffix text taken from
		// partZ is not a decimal integer.
		AppState.tagText = LeadingTag.parseTag(partZ);
		AppState.leadingNumber = Integer.parseInt(LeadingTag.parseLeading(partZ));
		AppState.periodTag = PeriodCodeParser.parseTag(partZ);
		AppState.periodSuffix = Integer.parseInt(PeriodCodeParser.parseSuffix(partZ));
		// Only a subTitle of exactly "x" copies the parsed numbers into the leading, inner and
		// period values and sets parsedFlag; any other subTitle leaves them unchanged.
		if (subTitle.equals("x")) {
			AppState.leadingValue = AppState.leadingNumber;
			AppState.innerValue = Integer.parseInt(LeadingTag.parseInner(partZ));
			AppState.periodValue = AppState.periodSuffix;
			AppState.periodInnerValue = Integer.parseInt(PeriodCodeParser.parseInner(partZ));
			AppState.parsedFlag = true;
		}

		// A subTitle starting with "p" also has partZ formatted as a period; "x" never takes this
		// branch.
		if (subTitle.startsWith("p")) PeriodCodeParser.formatPeriod(partZ);

		// "pp04b" marks a full parse; the early exits above return " ".
		return "pp04b";
	}


	// --- Load result record ---

	// Loads the result record for the given call type, date and score
	static String loadStarSchedule(String sectionKey, String callType, String dateKey, String scoreCode) {

		// Skip if the same call type is already loaded
		if (!AppState.forceReload && lastIdentity.equals(callType)) {
			// lastIdentity has no initializer, so unless forceReload is true it must be set before
			// the first call or equals throws NullPointerException. On a match only currentRef is
			// restored and the slot arrays keep the earlier load.
			AppState.currentRef = lastResult;
			return "pp04already";
		}

		String valueScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, scoreCode);
		// AppState.errorCount is not cleared in this method, so a count left over from earlier
		// also returns "error".
		if (AppState.errorCount > 0) return "error";

		int nextI = 0;

		String item2ScheduleRec;

		// For the primary score its own record supplies values and bounds (nextI = 1) and
		// segments2 is never indexed; any other score needs a second lookup for the primary
		// record.
		if (scoreCode.equals(AppState.primaryCode)) {
			nextI = 1;
			item2ScheduleRec = "x;";
		} else {
			// Record of the primary score
			item2ScheduleRec = ResultFileLocator.findResultFile(callType, dateKey, AppState.primaryCode);
		}

		if (AppState.errorCount > 0) return "error";

		// Set only after both lookups succeed, so a failed call does not mark the call type as
		// loaded and the next call tries again.
		lastIdentity = callType;

		String[] segments = valueScheduleRec.split(";");

		String[] segments2 = item2ScheduleRec.split(";");

		String callKey = "star";

		// Header segments sit at fixed offsets held in AppState, shared by every table loader.
		starKey = segments[0];
		starKeyB = segments[AppState.secondCodeOffset];
		starValueA = segments[AppState.thirdCodeOffset];
		starValueB = segments[AppState.fourthCodeOffset];

		AppState.sourceMapA.put(callKey, starValueA);
		AppState.sourceMapB.put(callKey, starValueB);

		AppState.currentRef = segments[AppState.refOffset];
		lastResult = segments[AppState.refOffset];
		starCode = segments[AppState.keyOffset];

		AppState.keyIndex.put(starKey, callKey);
		AppState.keyIndex.put(starKeyB, callKey);
		// StatTable's loader writes the same "sta" and "st" keys into AppState.keyIndex, so they
		// point to whichever table loaded last.
		AppState.keyIndex.put(callKey.substring(0, 3), callKey);
		AppState.keyIndex.put(callKey.substring(0, 2), callKey);

		// Read names, values, counts, bounds and aliases of each field

		int length = segments.length;
		int itemScheduleIndex = 0;
		int baseIndex = 0;

		// i only counts groups; field k starts at nameOffset + k × slotStride. With nameOffset 10,
		// slotStride 10 and 200 segments, i runs 10 to 190: 19 groups. More than 19 groups
		// overflows the arrays with ArrayIndexOutOfBoundsException, and a last group shorter than
		// its offsets throws too.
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
				slotCodes[itemScheduleIndex] = segments2[AppState.valueOffset + baseIndex];
				slotLows[itemScheduleIndex] = Integer.parseInt(segments2[AppState.lowBoundOffset + baseIndex]);
				slotHighs[itemScheduleIndex] = Integer.parseInt(segments2[AppState.highBoundOffset + baseIndex]);
			}

			slotCounts[itemScheduleIndex] = Integer.parseInt(segments[AppState.countOffset + baseIndex]);

			String item2 = segments[AppState.aliasAOffset + baseIndex];
			if (item2.length() > 0) {
				// Aliases map to the slot index as text, for example "3" for the fourth slot, in
				// the same AppState.keyIndex that maps the header codes to "star".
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
			// baseIndex is slotStride × the next slot, so slot 1 reads from nameOffset +
			// slotStride.
			baseIndex = AppState.slotStride * itemScheduleIndex;
		}

		return "pp04b";
	}

	// --- Build display values ---

	static void computeStar(String scheduleDate) {

		// With modeFlag 0 and load mode 1 nothing is built and displayText is left as it was.
		if (AppLoader.modeFlag == 0 && AppState.loadMode == 1) {
			return;
		}

		// outA takes its name from AddressSection.fieldNames[0], not from slotNames[0].
		outA = FieldFormatter.format(AddressSection.fieldNames[0], slotCodes[0], 0, partH);

		outB = CellLabeler.label(AppState.labelTypeA, slotNames[1], slotCodes[1], 1, partI);

		outC = FieldFormatter.format(slotNames[2], slotCodes[2], 2, partJ);

		outD = FieldFormatter.format(slotNames[3], slotCodes[3], 3, partK);

		outE = CellLabeler.label(AppState.labelTypeB, slotNames[4], slotCodes[4], 4, partL);

		outF = CellLabeler.label(AppState.labelTypeC, slotNames[5], slotCodes[5], 5, partM);

		outG = CellLabeler.label(AppState.labelTypeD, slotNames[6], slotCodes[6], 6, partN);

		outH = CellLabeler.label(AppState.labelTypeE, slotNames[7], slotCodes[7], 7, partO);

		outI = CellLabeler.label(AppState.labelTypeE, slotNames[8], slotCodes[8], 8, partP);

		outJ = CellLabeler.label(AppState.labelTypeE, slotNames[9], slotCodes[9], 9, partQ);

		outK = CellLabeler.label(AppState.labelTypeE, slotNames[10], slotCodes[10], 10, partR);

		outL = CellLabeler.label(AppState.labelTypeE, slotNames[11], slotCodes[11], 11, partS);

		outM = FieldFormatter.format(slotNames[12], slotCodes[12], 12, partT);

		outN = FieldFormatter.format(slotNames[13], slotCodes[13], 13, partU);

		outO = FieldFormatter.format(slotNames[14], slotCodes[14], 14, partV);

		outP = FieldFormatter.format(slotNames[15], slotCodes[15], 15, partW);

		outQ = FieldFormatter.format(slotNames[16], slotCodes[16], 16, partX);

		outR = FieldFormatter.format(slotNames[17], slotCodes[17], 17, partY);

		outS = FieldFormatter.format(slotNames[18], slotCodes[18], 18, partZ);

		String errorType = null;

		if (AppState.errorCount == 0) {

			// Read only when no error is recorded yet: 1 and 3 record nothing, 2 records
			// errorCodeB with 1, any other number records 955 with 2; non-numeric text throws
			// NumberFormatException.
			errorType = (String) AppState.sessionValues.get("star");

			if (errorType != null) {

				switch (Integer.parseInt(errorType)) {
					case 1:
					case 3:
						break;
					case 2:
						ErrorRecorder.recordError(AppState.errorCodeB, 1);
						break;
					default:
						ErrorRecorder.recordError(955, 2);
						break;
				}
			}
		}

		// Check each value against its bounds
		CellValidator.validate(slotCodes[2], 2, partJ, slotLows[2], slotHighs[2]);
		// Only slots 2, 3 and 12 to 17 are bounds-checked; labelled slots and slots 0, 1 and 18
		// are not. These calls run even when an error is already recorded.
		CellValidator.validate(slotCodes[3], 3, partK, slotLows[3], slotHighs[3]);
		CellValidator.validate(slotCodes[12], 12, partT, slotLows[12], slotHighs[12]);
		CellValidator.validate(slotCodes[13], 13, partU, slotLows[13], slotHighs[13]);
		CellValidator.validate(slotCodes[14], 14, partV, slotLows[14], slotHighs[14]);
		CellValidator.validate(slotCodes[15], 15, partW, slotLows[15], slotHighs[15]);
		CellValidator.validate(slotCodes[16], 16, partX, slotLows[16], slotHighs[16]);
		CellValidator.validate(slotCodes[17], 17, partY, slotLows[17], slotHighs[17]);

		// Flag a gap of less than 366 days between the card's date and outD
		if (AppState.errorCount == 0) {

			// Runs only with no error recorded and both dates non-empty: a count of 200 records
			// errorCodeD with 3, a count of 366 or more records nothing.
			if (CardLoader.displayName.length() != 0) {

				if (outD.length() != 0) {

					if (DateUtil2.countDaysBetweenDates(CardLoader.displayName, outD) < 366) ErrorRecorder.recordError(AppState.errorCodeD, 3);

				}

			}

		}

		// AppLoader.errorIndex must be a slot index from 0 to 18 here, since it indexes this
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
