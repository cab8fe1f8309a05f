/*
 * Loads a seven-column table record and the spec that describes its columns, then renders each row
 * into labelled display cells. parseCommSpec reads the spec into the static name, text and number
 * arrays and registers its keys in AppLoader.lookupMap. fetchComm splits the record body into the
 * commColumn arrays. renderComm formats those columns into the commCell arrays and reports
 * problems through ErrorRecorder and AppLoader fields. All state is static and shared with
 * AppLoader, so renderComm works on whatever the last parseCommSpec and fetchComm calls left
 * behind.
 */
package app.ui;

public final class CommRecord {

	/**
	 * The spec's first key and the key at secondKeyIndex; parseCommSpec maps both to "comm" in
	 * AppLoader.lookupMap.
	 */
	private static String firstCode;
	private static String secondCode;
	/**
	 * Kept so the cached path of parseCommSpec can put it back into AppLoader.headerPrefix.
	 */
	private static String commPrimaryValue;
	private static String commSecondaryValue;
	/**
	 * Header values of the spec. commLabel and commAlt describe the title cell, commEntry and
	 * commFlag describe the subtitle cell, and commCount and commSize are numbers parsed from the
	 * same two blocks.
	 */
	static String commKind;
	static String commLabel;
	static String commAlt;
	static int commCount;
	static String commEntry;
	static String commFlag;
	static int commSize;
	/**
	 * Per-column spec data, one slot for each of the seven record columns. Names, numbers and
	 * aliases come from the main spec; texts, weights and limits come from whichever spec
	 * parseCommSpec picks.
	 */
	static String[] commNames = new String[7];
	static String[] commTexts = new String[7];
	static int[] commNums = new int[7];
	private static int[] commWeights = new int[7];
	private static int[] commLimits= new int[7];
	private static String[] commFirstAliases = new String[7];
	private static String[] commSecondAliases = new String[7];
	static String[] commExtras = new String[7];
	static String commTitle;
	static String commSubtitle;
	/**
	 * Raw input columns, one string per loaded row, filled by fetchComm and read by renderComm.
	 */
	static String[] commColumn0 = new String[AppLoader.commRowLimit], commColumn1 = new String[AppLoader.commRowLimit], commEdits2 = new String[AppLoader.commRowLimit], commColumn3 = new String[AppLoader.commRowLimit], commColumn4 = new String[AppLoader.commRowLimit], commColumn5 = new String[AppLoader.commRowLimit], commColumn6 = new String[AppLoader.commRowLimit];
	/**
	 * Each commEditsN is the same array object as commColumnN, so a write through either name is
	 * seen through the other; column 2 exists only as commEdits2.
	 */
	static String[] commEdits6 = commColumn6;
	static String[] commEdits5 = commColumn5;
	static String[] commEdits4 = commColumn4;
	static String[] commEdits3 = commColumn3;
	static String[] commEdits1 = commColumn1;
	static String[] commEdits0 = commColumn0;
	static String commTitleCell;
	static String commSubtitleCell;
	/**
	 * Rendered cells indexed by output row, which can run ahead of the input row because
	 * renderComm inserts "!!!" marker rows.
	 */
	static String[] commCell0 = new String[AppLoader.commCellLimit], commCell1 = new String[AppLoader.commCellLimit], commCell2 = new String[AppLoader.commCellLimit], commCell3 = new String[AppLoader.commCellLimit], commCell4 = new String[AppLoader.commCellLimit], commCell5 = new String[AppLoader.commCellLimit], commCell6 = new String[AppLoader.commCellLimit];
	/**
	 * Same array object as commCell0.
	 */
	static String[] commOutW = commCell0;
	// The tables start empty: every row holds "" until a record is loaded.
	static {
		for (String[] column : new String[][] {commColumn0, commColumn1, commEdits2, commColumn3, commColumn4, commColumn5, commColumn6,
				commCell0, commCell1, commCell2, commCell3, commCell4, commCell5, commCell6}) {
			java.util.Arrays.fill(column, "");
		}
	}
	/**
	 * Each commRowsN is the same array object as commCellN.
	 */
	static String[] commRows6 = commCell6;
	static String[] commRows5 = commCell5;
	static String[] commRows4 = commCell4;
	static String[] commRows3 = commCell3;
	static String[] commRows2 = commCell2;
	static String[] commRows1 = commCell1;
	static String[] commRows0 = commCell0;
	/**
	 * Region of the last spec parsed; parseCommSpec skips reloading when asked for it again.
	 */
	static String commLast;
	/**
	 * Result code name from that spec, restored into AppLoader.currentName on the cached path.
	 */
	private static String commSavedName;

	/**
	 * Fills the input columns from one record body and returns "pp04b". Returns " " when identity
	 * validation sets hasError or the lookup sets noFileFlag.
	 */
	static String fetchComm(String code, String region, String type, String kind, String tag) {

		String result;
		int row;
		String[] parts;

		StateReset.resetState();

		AppLoader.loadedRowCount = 0;

		IdentityValidator.validateIdentity(code,region,kind,tag);

		if (AppLoader.hasError != 0) return " ";

		// A retry reuses AppLoader.pendingBody instead of fetching again.
		if (AppLoader.retrying) result = AppLoader.pendingBody;
		else                                result = ScreenInfoFetcher.fetchScreenInfo(code,region,type,kind,tag);

		if (AppLoader.noFileFlag != 0) return " ";

		if (AppLoader.reshapeEnabled) result = DelimitedDataReshaper.reshapeRecords(result,7);

		// parts[0] is a stored date that becomes the title and parts[1] is the subtitle. Seven
		// fields per row follow, and the final part must start with "x". Because that final part
		// is never empty, String.split keeps any empty fields before it.
		parts = result.split(";");

		try {
			commTitle = DateFromDb.fromDbDate(parts[0]);
			commSubtitle = parts[1];

			row = 0;
			int endOfParts = parts.length - 1;
			// The loop stops before the terminator. With 17 parts, j takes 2 and 9, giving two
			// rows from parts 2–15. With 12 parts, the second row reads parts[12] and the
			// exception below is taken, as it is when the rows exceed commRowLimit.
			for (int j = 2; j < endOfParts; j = j + 7) {
				commColumn0[row] = parts[j  + 0];
				commColumn1[row] = parts[j  + 1];
				commEdits2[row] = parts[j  + 2];
				commColumn3[row] = parts[j  + 3];
				commColumn4[row] = parts[j  + 4];
				commColumn5[row] = parts[j  + 5];
				commColumn6[row] = parts[j  + 6];
				row++;
			}

			// The row counts are set only when every row parsed; after the exception,
			// loadedRowCount stays 0 from above.
			AppLoader.rowCount = AppLoader.commRowCount = AppLoader.loadedRowCount = row;

			if (!parts[parts.length - 1].startsWith("x")) HtmlExitDialog.showExit("Error cind");
		} catch (ArrayIndexOutOfBoundsException e2) {
			HtmlExitDialog.showExit("Error P2");
		}

		return "pp04b";
	}

    /**
     * Reads the column spec for a region and returns "pp04b". Returns "pp04already" when the same
     * region is asked for again without forceReload, and "error" when a spec lookup sets
     * errorFlag.
     */
    static String parseCommSpec(String code, String region, String type, String kind) {

		String[] arrayR, arrayS;
		String b,h,m,get;
		int ii,iii;
		AppLoader.errorFlag = 0;

		if (!AppLoader.forceReload) {
			if (commLast.equals(region)) {
				AppLoader.currentName = commSavedName;
				AppLoader.headerPrefix = commPrimaryValue;
				return "pp04already";
			}
		}

		b = ResultFileLocator.findResultFile(region, type, kind);
		if (AppLoader.errorFlag > 0) return "error";

		// When kind is the alternate key itself, the main spec also supplies texts, weights and
		// limits (ii = 1) and get is only a placeholder. Otherwise these come from the alternate
		// spec for the same region and type.
		if (kind.equals(AppLoader.altSpecKey)) {
			ii = 1;
			get = "x;";
		}
		else {
			ii = 0;
			get = ResultFileLocator.findResultFile(region, type, AppLoader.altSpecKey);
		}

		if (AppLoader.errorFlag > 0) return "error";

		// Set only after both lookups succeed, so a failed load is not remembered as cached.
		commLast = region;

		arrayR = b.split(";");
		arrayS = get.split(";");

		String commK = "comm";
		firstCode = arrayR[0];
		secondCode = arrayR[AppLoader.secondKeyIndex];
		commPrimaryValue = AppLoader.headerPrefix = arrayR[AppLoader.primaryValueIndex];
		commSecondaryValue = arrayR[AppLoader.secondaryValueIndex];

		AppLoader.primaryValueMap.put(commK, commPrimaryValue);
		AppLoader.secondaryValueMap.put(commK, commSecondaryValue);
		AppLoader.currentName =  arrayR[AppLoader.resultCodeIndex];
		commSavedName = arrayR[AppLoader.resultCodeIndex];

		commKind = arrayR[AppLoader.kindIndex];

		// The two spec keys and the prefixes "com" and "co" all resolve to "comm"; the aliases
		// below resolve to a column number instead.
		AppLoader.lookupMap.put(firstCode,  commK);
		AppLoader.lookupMap.put(secondCode, commK);
		AppLoader.lookupMap.put(commK.substring(0, 3), commK);
		AppLoader.lookupMap.put(commK.substring(0, 2), commK);

		commLabel = arrayR[AppLoader.nameOffset];

		if (ii == 1) commAlt = arrayR[AppLoader.labelOffset];
		else         commAlt = arrayS[AppLoader.labelOffset];

		commCount = Integer.parseInt(arrayR[AppLoader.numberOffset]);

		// The entry block lies one stride after the header block, at the same offsets within it.
		iii = AppLoader.nameOffset + AppLoader.fieldStride;
		commEntry = arrayR[iii];
		iii = AppLoader.labelOffset + AppLoader.fieldStride;
		commFlag  = arrayR[iii];
		iii = AppLoader.numberOffset + AppLoader.fieldStride;
		commSize  = Integer.parseInt(arrayR[iii]);

		// the per-column entries start one stride after the entry block
		iii = AppLoader.fieldStride;

		// The stride is added before reading, so column i's block starts at (i + 2) * fieldStride.
		// With a stride of 10 and nameOffset 1, column 0's name is arrayR[21] and column 6's is
		// arrayR[81]. Integer.parseInt throws NumberFormatException on a non-numeric field, and
		// nothing here catches it.
		for (int i = 0; i < 7; i++) {
			iii = iii + AppLoader.fieldStride;
			commNames[i] = arrayR[AppLoader.nameOffset + iii];
			PrefixIndex.indexByPrefix(commNames[i],commK);
			if (ii    == 1) {
				commTexts[i] =                arrayR[AppLoader.labelOffset + iii];
                commWeights[i] = Integer.parseInt(arrayR[AppLoader.weightOffset + iii]);
                commLimits[i] = Integer.parseInt(arrayR[AppLoader.limitOffset + iii]);
			}
			else {
                commTexts[i] =                arrayS[AppLoader.labelOffset + iii];
                commWeights[i] = Integer.parseInt(arrayS[AppLoader.weightOffset + iii]);
                commLimits[i] = Integer.parseInt(arrayS[AppLoader.limitOffset + iii]);
			}
			commNums[i] =  Integer.parseInt(arrayR[AppLoader.numberOffset + iii]);
			// Each non-empty alias maps to the column index as a string, "0" to "6"; an empty
			// alias leaves both the slot and the map untouched.
			if ((m = arrayR[AppLoader.firstAliasOffset + iii]).length() > 0) {
				h = "" + i;
				AppLoader.lookupMap.put(arrayR[AppLoader.firstAliasOffset + iii], h);
				commFirstAliases[i] = m;
			}
			if ((m = arrayR[AppLoader.secondAliasOffset + iii]).length() > 0) {
				h = "" + i;
				AppLoader.lookupMap.put(arrayR[AppLoader.secondAliasOffset + iii], h);
				commSecondAliases[i] = m;
			}
			if ((m = arrayR[AppLoader.extraAliasOffset + iii]).length() > 0) {
				h = "" + i;
				AppLoader.lookupMap.put(arrayR[AppLoader.extraAliasOffset + iii], h);
				commExtras[i] = m;
			}
		}

		return "pp04b";
	}

	/**
	 * Turns the loaded input columns into display cells, numbering output rows from 1 in each
	 * cell's context label, and records row errors. Then sets the AppLoader row counts and
	 * errorText from the outcome.
	 */
	static void renderComm() {

		int blanky;
		int zzb;
		int icc;

		if (AppLoader.modeFlag == 0) {
			if (AppLoader.noFileFlag == 1) return;
		}

		// The title and subtitle use indexes -1 and -2, which the errorText step at the end maps
		// back to commLabel and commEntry.
		commTitleCell = FieldFormatter.format(commLabel,commAlt,-1,commTitle);
		commSubtitleCell = CellLabeler.label(AppLoader.table011a,commEntry,commFlag,-2,commSubtitle);

		blanky = 0;

		int indaz = 0;

		AppLoader.firstErrorRow = 0;
		AppLoader.flaggedRowCount = 0;

		// Scans up to commRowLimit rows rather than the loaded count; a blank row ends the scan
		// unless later data follows it.
		for (int loopIndex = 0; loopIndex < AppLoader.commRowLimit; loopIndex++) {

			// A blank or starred first column with data in column 1 or columns 3–6 is a bad row.
			// With no such data, it marks a possible end of the table.
			if (BlankOrStarCheck.isBlankOrStarred(commColumn0[loopIndex])) {
				if (commColumn1[loopIndex].length() > 0 || commColumn3[loopIndex].length() > 0 || commColumn4[loopIndex].length() > 0 ||
				    commColumn5[loopIndex].length() > 0 || commColumn6[loopIndex].length() > 0)
						ErrorRecorder.recordError(AppLoader.badRowError, 0);
				else blanky = 1;
			}

			if (blanky == 1) {
				// A token-scan result of 0 ends the loop. Any other result records checkError and
				// clears the marker, so the row is still rendered.
				icc = TokenScanner.findNextDifferentToken(commColumn0, loopIndex, "");
				if (icc == 0) break;
				ErrorRecorder.recordError(AppLoader.checkError, 0);
				blanky = 0;
			}

			// With flaggedRowsAllowed set, a "!!!" marker row with empty cells goes before the
			// flagged row, and the row's first three characters are stripped before rendering.
			// Otherwise blankRowError is recorded and the row is rendered as it is.
			if (BlankCheck.startsWithPrefix(commColumn0[loopIndex])) {

				if (AppLoader.flaggedRowsAllowed == 1) {
					AppLoader.flaggedRowCount++;
				    commCell0[indaz] = "!!!";
					commCell1[indaz] = "";
					commCell2[indaz] = "";
					commCell3[indaz] = "";
					commCell4[indaz] = "";
					commCell5[indaz] = "";
					commCell6[indaz] = "";
					indaz++;
					commColumn0[loopIndex] = commColumn0[loopIndex].substring(3);
				}
				else ErrorRecorder.recordError(AppLoader.blankRowError, 0);

			}

			// zzb is the 1-based output row. For output row 2 with first cell "AB" and
			// commNames[3] "Qty", the context becomes "AB / Qty @ 2".
			zzb = 1 + indaz;
			// A first column with a known prefix is copied without formatting.
			if (!ThreeCharPrefixCheck.hasKnownPrefix(commColumn0[loopIndex])) commCell0[indaz] = FieldFormatter.format(commColumn0[loopIndex] + " @ " + zzb,commTexts[0],0,commColumn0[loopIndex]);
			else					   								        commCell0[indaz] = commColumn0[loopIndex];

			commCell1[indaz] = FieldFormatter.format(commCell0[indaz] + " / " + commNames[1] + " @ " + zzb,commTexts[1],1,commColumn1[loopIndex]);

			commCell2[indaz] = CellLabeler.label(AppLoader.table056,commCell0[indaz] + " / " + commNames[2] + " @ " + zzb,commTexts[2],2,commEdits2[loopIndex]);
			commCell3[indaz] = FieldFormatter.format(commCell0[indaz] + " / " + commNames[3] + " @ " + zzb,commTexts[3],3,commColumn3[loopIndex]);
			commCell4[indaz] = FieldFormatter.format(commCell0[indaz] + " / " + commNames[4] + " @ " + zzb,commTexts[4],4,commColumn4[loopIndex]);
			commCell5[indaz] = FieldFormatter.format(commCell0[indaz] + " / " + commNames[5] + " @ " + zzb,commTexts[5],5,commColumn5[loopIndex]);
			commCell6[indaz] = FieldFormatter.format(commCell0[indaz] + " / " + commNames[6] + " @ " + zzb,commTexts[6],6,commColumn6[loopIndex]);

			// Only cells 1–6 are checked, so a row whose first cell alone holds text counts as
			// empty.
			if (commCell2[indaz].length() == 0 && commCell1[indaz].length() == 0 && commCell3[indaz].length() == 0 &&
				commCell4[indaz].length() == 0 && commCell5[indaz].length() == 0 && commCell6[indaz].length() == 0)  {
				ErrorRecorder.recordError(AppLoader.emptyRowError, 0);
			}

			// firstErrorRow keeps the 1-based output row at which errorFlag was first seen set.
			if (AppLoader.errorFlag != 0) {
				if (AppLoader.firstErrorRow == 0 ) AppLoader.firstErrorRow = indaz + 1;
			}

			indaz++;

		}

		Object ooo;
		String fff = "";

		// An override for "comm" is parsed as an integer. 1 and 3 add nothing, 2 records
		// commTwoError with severity 1, and any other number records 955 with severity 2.
		if (AppLoader.errorFlag == 0) {
			ooo = AppLoader.overrides.get("comm");
			if (ooo != null) {
				fff = (String) ooo;
					switch (Integer.parseInt(fff)) {
						case 1:
							break;
						case 2:
							ErrorRecorder.recordError(AppLoader.commTwoError, 1);
							break;
						case 3:
							break;
						default:
							ErrorRecorder.recordError(955, 2);
							break;
					}
            }
		}

		// Advances progress when the output has at least two rows fewer than were loaded, for
		// example 3 output rows against 5 loaded.
		if (indaz + 1 < AppLoader.loadedRowCount) ProgressAdvancer.advanceTo(AppLoader.progressStep);

		// The row counts then become the output count, marker rows included; with no output rows,
		// the counts from fetchComm stay.
		if (indaz != 0) AppLoader.rowCount = AppLoader.commRowCount = AppLoader.loadedRowCount = indaz;

		if (AppLoader.loadedRowCount == 0) ErrorRecorder.recordError(AppLoader.noRowsError, 0);

		if (AppLoader.flaggedRowCount != 0) DisplayLabelLookup.setDisplayLabel(AppLoader.refreshLabel);

		AppLoader.errorText = " ";

		// errorIndex -1 names the title label, any other negative value names the entry, and 0–6
		// name a column.
		if (AppLoader.errorFlag != 0) {
			if (AppLoader.errorIndex  < 0) {
				if (AppLoader.errorIndex == -1)  AppLoader.errorText = commLabel;
				else                        AppLoader.errorText = commEntry;
			}
			else AppLoader.errorText = commNames[AppLoader.errorIndex];
		}

	}

}
