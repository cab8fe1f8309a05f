/*
 * Holds one screen's field configuration and row data in static arrays and turns them into
 * formatted, validated cell text. loadConfig reads the head, the footer and 22 label slots (names,
 * values, limits, bounds, shortcuts), and it skips rereading when the same key is already loaded.
 * loadPage fetches the record payload and splits it into rows of one id plus 21 columns.
 * refreshLayout walks those rows, inserts filler rows, formats each cell with FieldFormatter,
 * checks it with CellValidator and reports problems through ErrorRecorder. It reads the label
 * arrays from loadConfig and the row arrays from loadPage, so both must have run before it.
 */
package app.ui;

// Description: Loads and refreshes page field and header/footer state.
public final class PageState {
	/**
	 * Head values from the versioned config file: the key and alias become keyIndexMap keys for
	 * nihs, and the two values go into valueMap and altValueMap under nihs.
	 */
	private static String primaryKey;
	private static String secondaryKey;
	private static String primaryValue;
	private static String secondaryValue;
	/**
	 * headerCode comes from codeIndexPos, and headerTitle and headerOwner from the head record at
	 * titleOffset. refreshLayout formats the title and owner with rootCode into layoutA and shows
	 * headerTitle as status text when selectedSlot is -1.
	 */
	static String headerCode;
	static String headerTitle;
	static String headerOwner;
	static int headerCount;
	/**
	 * These come from the footer record, one recordStride after the head. refreshLayout labels
	 * them with rootTitle into typeKey, and footerTitle becomes the status text when selectedSlot
	 * is below -1.
	 */
	static String footerTitle;
	static String footerOwner;
	static int typeColumns;
	/**
	 * Label slots are filled by loadConfig from the third record on. Slot 0 describes the row id
	 * and slots 1 to 21 describe rowColumn1 to rowColumn21, so index k of every label array
	 * belongs to column k.
	 */
	static String[] labelNames = new String[22];
	static String[] labelValues = new String[22];
	static int[] labelLimits = new int[22];
	private static int[] labelMinValues = new int[22];
	private static int[] labelMaxValues = new int[22];
	/**
	 * Only non-empty shortcuts are stored, so a slot whose config field is empty keeps whatever
	 * value it held before.
	 */
	static String[] shortcutKeys = new String[22];
	static String[] altShortcutKeys = new String[22];
	static String[] extraShortcutKeys = new String[22];
	static String rootCode;
	static String rootTitle;
	/**
	 * Input rows parsed by loadPage, indexed by input row: rowIds holds each row's id and
	 * rowColumnN holds field N of the record.
	 */
	static String[] rowIds = new String[AppLoader.maxInputRows];
	static String[] rowColumn1 = new String[AppLoader.maxInputRows];
	static String[] rowColumn2 = new String[AppLoader.maxInputRows];
	static String[] rowColumn3 = new String[AppLoader.maxInputRows];
	static String[] rowColumn4 = new String[AppLoader.maxInputRows];
	static String[] rowColumn5 = new String[AppLoader.maxInputRows];
	static String[] rowColumn6 = new String[AppLoader.maxInputRows];
	static String[] rowColumn7 = new String[AppLoader.maxInputRows];
	static String[] rowColumn8 = new String[AppLoader.maxInputRows];
	static String[] rowColumn9 = new String[AppLoader.maxInputRows];
	static String[] rowColumn10 = new String[AppLoader.maxInputRows];
	static String[] rowColumn11 = new String[AppLoader.maxInputRows];
	static String[] rowColumn12 = new String[AppLoader.maxInputRows];
	static String[] rowColumn13 = new String[AppLoader.maxInputRows];
	static String[] rowColumn14 = new String[AppLoader.maxInputRows];
	static String[] rowColumn15 = new String[AppLoader.maxInputRows];
	static String[] rowColumn16 = new String[AppLoader.maxInputRows];
	static String[] rowColumn17 = new String[AppLoader.maxInputRows];
	static String[] rowColumn18 = new String[AppLoader.maxInputRows];
	static String[] rowColumn19 = new String[AppLoader.maxInputRows];
	static String[] rowColumn20 = new String[AppLoader.maxInputRows];
	static String[] rowColumn21 = new String[AppLoader.maxInputRows];
	/**
	 * Formatted head and footer text built by refreshLayout; loadPage blanks both when the record
	 * is empty.
	 */
	static String layoutA;
	static String typeKey;
	/**
	 * Output rows built by refreshLayout, indexed by output row, which runs ahead of the input row
	 * by one for each filler row inserted.
	 */
	static String[] rowHeaders = new String[AppLoader.maxOutputRows];
	static String[] cellText1 = new String[AppLoader.maxOutputRows];
	static String[] cellText2 = new String[AppLoader.maxOutputRows];
	static String[] cellText3 = new String[AppLoader.maxOutputRows];
	static String[] cellText4 = new String[AppLoader.maxOutputRows];
	static String[] cellText5 = new String[AppLoader.maxOutputRows];
	static String[] cellText6 = new String[AppLoader.maxOutputRows];
	static String[] cellText7 = new String[AppLoader.maxOutputRows];
	static String[] cellText8 = new String[AppLoader.maxOutputRows];
	static String[] cellText9 = new String[AppLoader.maxOutputRows];
	static String[] cellText10 = new String[AppLoader.maxOutputRows];
	static String[] cellText11 = new String[AppLoader.maxOutputRows];
	static String[] cellText12 = new String[AppLoader.maxOutputRows];
	static String[] cellText13 = new String[AppLoader.maxOutputRows];
	static String[] cellText14 = new String[AppLoader.maxOutputRows];
	static String[] cellText15 = new String[AppLoader.maxOutputRows];
	static String[] cellText16 = new String[AppLoader.maxOutputRows];
	static String[] cellText17 = new String[AppLoader.maxOutputRows];
	static String[] cellText18 = new String[AppLoader.maxOutputRows];
	static String[] cellText19 = new String[AppLoader.maxOutputRows];
	static String[] cellText20 = new String[AppLoader.maxOutputRows];
	static String[] cellText21 = new String[AppLoader.maxOutputRows];
	/**
	 * loadedToken is the current-key token of the last config loaded. loadedKey starts null, and
	 * loadConfig calls equals on it unless AppLoader.forceReload is true, so it needs a value
	 * before any load without forceReload.
	 */
	static String loadedKey;
	static String loadedToken;

	/**
	 * Returns " " when the screen is hidden or the record is empty, and "pp04b" otherwise. An
	 * index past the end of the payload is reported as "Error P2" through HtmlExitDialog instead
	 * of being thrown.
	 */
	static String loadPage(final String appId, final String userId, final String screenId, final String sessionId, final String mode) {
		StateReset.resetState();
		// rowCount is zeroed first, so an early return leaves no rows counted.
		AppLoader.rowCount = 0;
		IdentityValidator.validateIdentity(appId, userId, sessionId, mode);
		if (AppLoader.hideFlag != 0)
			return " ";
		String effectiveMode;
		// With modeCode 19, mode "x" is treated as "p", which enables the fallback lookup below;
		// the fetch itself still gets the original mode.
		if (AppLoader.modeCode == 19 && mode.equals("x"))
			effectiveMode = "p";
		else
			effectiveMode = mode;
		String payload;
		// A retry reuses AppLoader.pendingBody instead of fetching again.
		if (AppLoader.retrying)
			payload = AppLoader.pendingBody;
		else
			payload = ScreenInfoFetcher.fetchScreenInfo(appId, userId, screenId, sessionId, mode);
		// In "p" mode, an empty-state flag or a payload shorter than 12 characters triggers a
		// second lookup through ScreenInfoOtherLoader with mode "x".
		if ((AppLoader.emptyState != 0 || payload.length() < 12) && effectiveMode.equals("p"))
			payload = ScreenInfoOtherLoader.loadScreenInfoOther(userId, screenId, sessionId, "x");
		// A record not on file opens its screen empty (its rows are cleared with the state).
		if (AppLoader.emptyState != 0) {
			layoutA = typeKey = "";
			return " ";
		}
		// reshapeRecords is given the record width 22, the same width the loop below steps by.
		if (AppLoader.reshapeEnabled)
			payload = DelimitedDataReshaper.reshapeRecords(payload, 22);
		// Plain split drops trailing empty fields, so the last element is the final non-empty
		// field, and that field must start with "x" or "Error cind" is shown.
		final String[] fields = payload.split(";");
		try {
			rootCode = DateFromDb.fromDbDate(fields[0]);
			rootTitle = fields[1];
			final int fieldCount = fields.length - 1;
			int offset = 0;
			int recordIndex = 0;
			// fieldCount leaves out the last field, so records start at 2, 24, 46 and so on while
			// the start is below it. Two head fields, two records and one trailing field make 47
			// fields, fieldCount 46 and starts 2 and 24. Any surplus shorter than a full record,
			// or more records than maxInputRows, runs past an array and ends in "Error P2".
			for (int pos = 2; pos < fieldCount; pos += 22) {
				// offset always equals pos - 2, so fields[offset + 2] is the record's id and
				// fields[offset + 23] its 21st column.
				rowIds[recordIndex] = fields[offset + 2];
				rowColumn1[recordIndex] = fields[offset + 3];
				rowColumn2[recordIndex] = fields[offset + 4];
				rowColumn3[recordIndex] = fields[offset + 5];
				rowColumn4[recordIndex] = fields[offset + 6];
				rowColumn5[recordIndex] = fields[offset + 7];
				rowColumn6[recordIndex] = fields[offset + 8];
				rowColumn7[recordIndex] = fields[offset + 9];
				rowColumn8[recordIndex] = fields[offset + 10];
				rowColumn9[recordIndex] = fields[offset + 11];
				rowColumn10[recordIndex] = fields[offset + 12];
				rowColumn11[recordIndex] = fields[offset + 13];
				rowColumn12[recordIndex] = fields[offset + 14];
				rowColumn13[recordIndex] = fields[offset + 15];
				rowColumn14[recordIndex] = fields[offset + 16];
				rowColumn15[recordIndex] = fields[offset + 17];
				rowColumn16[recordIndex] = fields[offset + 18];
				rowColumn17[recordIndex] = fields[offset + 19];
				rowColumn18[recordIndex] = fields[offset + 20];
				rowColumn19[recordIndex] = fields[offset + 21];
				rowColumn20[recordIndex] = fields[offset + 22];
				rowColumn21[recordIndex] = fields[offset + 23];
				recordIndex++;
				offset += 22;
			}
			// rowCount becomes the number of records read before the end-marker check runs.
			AppLoader.rowCount = recordIndex;
			if (!fields[fields.length - 1].startsWith("x"))
				HtmlExitDialog.showExit("Error cind");
		} catch (final ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}
		return "pp04b";
	}

	/**
	 * Loads the field configuration for key from the versioned file. When version differs from
	 * AppLoader.defaultVersion, the default-version file also supplies owner text, label values
	 * and bounds, while names, limits and shortcuts stay from the versioned file. Returns
	 * "pp04already" for an already loaded key, "error" on a failed lookup, and "pp04b" otherwise.
	 */
	static String loadConfig(final String root, final String key, final String kind, final String version) {
		// errorCount is cleared here, so only errors from these lookups make the method return
		// "error".
		AppLoader.errorCount = 0;
		int sameVersion;
		final String nihs = "nihs";

		// The cached path only restores currentKey; the label arrays and keyIndexMap entries from
		// the earlier load are left as they were.
		if (!AppLoader.forceReload && PageState.loadedKey.equals(key)) {
			AppLoader.currentKey = loadedToken;
			return "pp04already";
		}

		final String primaryData = ResultFileLocator.findResultFile(key, kind, version);
		if (AppLoader.errorCount > 0)
			return "error";

		String secondaryData;
		if (version.equals(AppLoader.defaultVersion)) {
			sameVersion = 1;
			// When the versions match, the default file is not read. The "x;" text is never
			// indexed, because every read below uses primaryFields when sameVersion is 1.
			secondaryData = "x;";
		} else {
			sameVersion = 0;
			secondaryData = ResultFileLocator.findResultFile(key, kind, AppLoader.defaultVersion);
		}
		if (AppLoader.errorCount > 0)
			return "error";

		PageState.loadedKey = key;
		final String[] primaryFields = primaryData.split(";");
		final String[] secondaryFields = secondaryData.split(";");
		primaryKey = primaryFields[0];
		secondaryKey = primaryFields[AppLoader.aliasIndex];
		primaryValue = primaryFields[AppLoader.valueIndex];
		secondaryValue = primaryFields[AppLoader.altValueIndex];
		AppLoader.valueMap.put(nihs, primaryValue);
		AppLoader.altValueMap.put(nihs, secondaryValue);
		AppLoader.currentKey = primaryFields[AppLoader.currentKeyIndex];
		loadedToken = primaryFields[AppLoader.currentKeyIndex];
		headerCode = primaryFields[AppLoader.codeIndexPos];
		AppLoader.keyIndexMap.put(primaryKey, nihs);
		AppLoader.keyIndexMap.put(secondaryKey, nihs);
		// These two puts add the keys "nih" and "ni", and both entry loaders also put "ni".
		AppLoader.keyIndexMap.put(nihs.substring(0, 3), nihs);
		AppLoader.keyIndexMap.put(nihs.substring(0, 2), nihs);
		// The head record sits at titleOffset and the footer record one recordStride later; the 22
		// label records follow them.
		headerTitle = primaryFields[AppLoader.titleOffset];
		if (sameVersion == 1)
			headerOwner = primaryFields[AppLoader.ownerOffset];
		else
			headerOwner = secondaryFields[AppLoader.ownerOffset];
		headerCount = Integer.parseInt(primaryFields[AppLoader.countOffset]);
		int stride = AppLoader.recordStride;
		footerTitle = primaryFields[AppLoader.titleOffset + stride];
		footerOwner = primaryFields[AppLoader.ownerOffset + stride];
		typeColumns = Integer.parseInt(primaryFields[AppLoader.countOffset + stride]);
		// stride is advanced before each read, so slot s uses fields titleOffset + (s + 2) *
		// recordStride. With titleOffset 8 and stride 10, slot 0 reads field 28 and slot 21 reads
		// field 238. All 22 label records must be present, and plain split drops trailing empty
		// fields, so the last record must end in a non-empty field or an uncaught
		// ArrayIndexOutOfBoundsException follows.
		for (int slot = 0; slot < 22; slot++) {
			stride += AppLoader.recordStride;
			labelNames[slot] = primaryFields[AppLoader.titleOffset + stride];
			PrefixIndex.indexByPrefix(labelNames[slot], nihs);
			if (sameVersion == 1) {
				labelValues[slot] = primaryFields[AppLoader.ownerOffset + stride];
				labelMinValues[slot] = Integer.parseInt(primaryFields[AppLoader.minOffset + stride]);
				labelMaxValues[slot] = Integer.parseInt(primaryFields[AppLoader.maxOffset + stride]);
			} else {
				labelValues[slot] = secondaryFields[AppLoader.ownerOffset + stride];
				labelMinValues[slot] = Integer.parseInt(secondaryFields[AppLoader.minOffset + stride]);
				labelMaxValues[slot] = Integer.parseInt(secondaryFields[AppLoader.maxOffset + stride]);
			}
			// Limits always come from the versioned file, even when values and bounds come from
			// the default one.
			labelLimits[slot] = Integer.parseInt(primaryFields[AppLoader.countOffset + stride]);
			String valueA;
			if ((valueA = primaryFields[AppLoader.shortcutOffset + stride]).length() > 0) {
				// Each non-empty shortcut is mapped in keyIndexMap to the slot's decimal text, for
				// example "7".
				String slotText = "" + slot;

				AppLoader.keyIndexMap.put(primaryFields[AppLoader.shortcutOffset + stride], slotText);
				shortcutKeys[slot] = valueA;
			}
			String valueB;
			if ((valueB = primaryFields[AppLoader.altShortcutOffset + stride]).length() > 0) {
				String slotText = "" + slot;

				AppLoader.keyIndexMap.put(primaryFields[AppLoader.altShortcutOffset + stride], slotText);
				altShortcutKeys[slot] = valueB;
			}
			String valueC;
			if ((valueC = primaryFields[AppLoader.extraShortcutOffset + stride]).length() > 0) {
				String slotText = "" + slot;

				AppLoader.keyIndexMap.put(primaryFields[AppLoader.extraShortcutOffset + stride], slotText);
				extraShortcutKeys[slot] = valueC;
			}
		}
		return "pp04b";
	}

	/**
	 * Builds output rows from the loaded input rows: each processed input row yields a header plus
	 * 21 formatted and range-checked cells, preceded by a filler row when its id carries the
	 * prefix BlankCheck detects. firstErrorRow ends as the 1-based output row where errorCount was
	 * first non-zero. When errors exist, statusText names the selected slot, head or footer.
	 */
	static void refreshLayout() {
		final String nihs = "nihs";
		final String filler = "!!!";
		int blankRow = 0;
		int outRow = 0;
		String stateValue;

		// Nothing is rebuilt when modeFlag is 0 and the record is empty, so the previous output
		// arrays are kept.
		if (AppLoader.modeFlag == 0 && AppLoader.emptyState == 1)
			return;
		layoutA = FieldFormatter.format(headerTitle, headerOwner, -1, rootCode);
		typeKey = CellLabeler.label(AppLoader.table070, footerTitle, footerOwner, -2, rootTitle);
		AppLoader.firstErrorRow = 0;
		AppLoader.insertedRowCount = 0;
		for (int rowIdx = 0; rowIdx < AppLoader.maxInputRows; rowIdx++) {
			// A blank or starred id with all 21 columns empty counts as a blank row; if any column
			// holds text, orphanColumnsError is recorded instead.
			if (BlankOrStarCheck.isBlankOrStarred(rowIds[rowIdx])) {
				if (rowColumn1[rowIdx].length() <= 0 && rowColumn2[rowIdx].length() <= 0 && rowColumn3[rowIdx].length() <= 0 && rowColumn4[rowIdx].length() <= 0 && rowColumn5[rowIdx].length() <= 0
						&& rowColumn6[rowIdx].length() <= 0 && rowColumn7[rowIdx].length() <= 0 && rowColumn8[rowIdx].length() <= 0 && rowColumn9[rowIdx].length() <= 0 && rowColumn10[rowIdx].length() <= 0
						&& rowColumn11[rowIdx].length() <= 0 && rowColumn12[rowIdx].length() <= 0 && rowColumn13[rowIdx].length() <= 0 && rowColumn14[rowIdx].length() <= 0 && rowColumn15[rowIdx].length() <= 0
						&& rowColumn16[rowIdx].length() <= 0 && rowColumn17[rowIdx].length() <= 0 && rowColumn18[rowIdx].length() <= 0 && rowColumn19[rowIdx].length() <= 0 && rowColumn20[rowIdx].length() <= 0
						&& rowColumn21[rowIdx].length() <= 0)
					blankRow = 1;
				else
					ErrorRecorder.recordError(AppLoader.orphanColumnsError, 0);
			}
			// A blank row stops the layout when TokenScanner.findNextDifferentToken returns 0.
			// Otherwise gapInRowsError is recorded, and the blank row is still formatted into an
			// output row below.
			if (blankRow == 1)
				if (TokenScanner.findNextDifferentToken(rowIds, rowIdx, "") == 0)
					break;
				else {
					ErrorRecorder.recordError(AppLoader.gapInRowsError, 0);
					blankRow = 0;
				}
			// A filler prefix inserts an empty "!!!" output row and strips the first three
			// characters from the stored id, so a second pass over the same rows inserts no filler
			// for it. Without allowFillerRows the prefix stays and fillerNotAllowedError is
			// recorded.
			if (BlankCheck.startsWithPrefix(rowIds[rowIdx])) {
				if (AppLoader.allowFillerRows == 1) {
					AppLoader.insertedRowCount++;
					rowHeaders[outRow] = filler;
					cellText1[outRow] = "";
					cellText2[outRow] = "";
					cellText3[outRow] = "";
					cellText4[outRow] = "";
					cellText5[outRow] = "";
					cellText6[outRow] = "";
					cellText7[outRow] = "";
					cellText8[outRow] = "";
					cellText9[outRow] = "";
					cellText10[outRow] = "";
					cellText11[outRow] = "";
					cellText12[outRow] = "";
					cellText13[outRow] = "";
					cellText14[outRow] = "";
					cellText15[outRow] = "";
					cellText16[outRow] = "";
					cellText17[outRow] = "";
					cellText18[outRow] = "";
					cellText19[outRow] = "";
					cellText20[outRow] = "";
					cellText21[outRow] = "";
					outRow++;
					rowIds[rowIdx] = rowIds[rowIdx].substring(3);
				} else
					ErrorRecorder.recordError(AppLoader.fillerNotAllowedError, 0);
			}

			// rowNumber is the 1-based output row counted after any filler; for example, input row
			// 0 preceded by one filler gets 2.
			final int rowNumber = outRow + 1;
			// Ids without a known three-character prefix are formatted against slot 0; ids that
			// have one are used unchanged as the header.
			if (!ThreeCharPrefixCheck.hasKnownPrefix(rowIds[rowIdx]))
				rowHeaders[outRow] = FieldFormatter.format(labelNames[0] + " @ " + rowNumber, labelValues[0], 0, rowIds[rowIdx]);
			else
				rowHeaders[outRow] = rowIds[rowIdx];
			// Each cell's label reads "<row header> / <slot name> @ <row number>", and column k
			// uses slot k's name and value.
			cellText1[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[1] + " @ " + rowNumber, labelValues[1], 1, rowColumn1[rowIdx]);
			cellText2[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[2] + " @ " + rowNumber, labelValues[2], 2, rowColumn2[rowIdx]);
			cellText3[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[3] + " @ " + rowNumber, labelValues[3], 3, rowColumn3[rowIdx]);
			cellText4[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[4] + " @ " + rowNumber, labelValues[4], 4, rowColumn4[rowIdx]);
			cellText5[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[5] + " @ " + rowNumber, labelValues[5], 5, rowColumn5[rowIdx]);
			cellText6[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[6] + " @ " + rowNumber, labelValues[6], 6, rowColumn6[rowIdx]);
			cellText7[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[7] + " @ " + rowNumber, labelValues[7], 7, rowColumn7[rowIdx]);
			cellText8[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[8] + " @ " + rowNumber, labelValues[8], 8, rowColumn8[rowIdx]);
			cellText9[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[9] + " @ " + rowNumber, labelValues[9], 9, rowColumn9[rowIdx]);
			cellText10[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[10] + " @ " + rowNumber, labelValues[10], 10, rowColumn10[rowIdx]);
			cellText11[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[11] + " @ " + rowNumber, labelValues[11], 11, rowColumn11[rowIdx]);
			cellText12[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[12] + " @ " + rowNumber, labelValues[12], 12, rowColumn12[rowIdx]);
			cellText13[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[13] + " @ " + rowNumber, labelValues[13], 13, rowColumn13[rowIdx]);
			cellText14[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[14] + " @ " + rowNumber, labelValues[14], 14, rowColumn14[rowIdx]);
			cellText15[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[15] + " @ " + rowNumber, labelValues[15], 15, rowColumn15[rowIdx]);
			cellText16[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[16] + " @ " + rowNumber, labelValues[16], 16, rowColumn16[rowIdx]);
			cellText17[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[17] + " @ " + rowNumber, labelValues[17], 17, rowColumn17[rowIdx]);
			cellText18[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[18] + " @ " + rowNumber, labelValues[18], 18, rowColumn18[rowIdx]);
			cellText19[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[19] + " @ " + rowNumber, labelValues[19], 19, rowColumn19[rowIdx]);
			cellText20[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[20] + " @ " + rowNumber, labelValues[20], 20, rowColumn20[rowIdx]);
			cellText21[outRow] = FieldFormatter.format(rowHeaders[outRow] + " / " + labelNames[21] + " @ " + rowNumber, labelValues[21], 21, rowColumn21[rowIdx]);
			// A row whose 21 formatted cells are all empty records emptyRowError but still stays
			// in the output.
			if (cellText1[outRow].length() == 0 && cellText2[outRow].length() == 0 && cellText3[outRow].length() == 0 && cellText4[outRow].length() == 0 && cellText5[outRow].length() == 0
					&& cellText6[outRow].length() == 0 && cellText7[outRow].length() == 0 && cellText8[outRow].length() == 0 && cellText9[outRow].length() == 0 && cellText10[outRow].length() == 0
					&& cellText11[outRow].length() == 0 && cellText12[outRow].length() == 0 && cellText13[outRow].length() == 0 && cellText14[outRow].length() == 0 && cellText15[outRow].length() == 0
					&& cellText16[outRow].length() == 0 && cellText17[outRow].length() == 0 && cellText18[outRow].length() == 0 && cellText19[outRow].length() == 0 && cellText20[outRow].length() == 0
					&& cellText21[outRow].length() == 0)
				ErrorRecorder.recordError(AppLoader.emptyRowError, 0);
			// columns 1 to 21 are range-checked
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[1] + " @ " + rowNumber, labelValues[1], 1, rowColumn1[rowIdx], labelMinValues[1], labelMaxValues[1]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[2] + " @ " + rowNumber, labelValues[2], 2, rowColumn2[rowIdx], labelMinValues[2], labelMaxValues[2]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[3] + " @ " + rowNumber, labelValues[3], 3, rowColumn3[rowIdx], labelMinValues[3], labelMaxValues[3]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[4] + " @ " + rowNumber, labelValues[4], 4, rowColumn4[rowIdx], labelMinValues[4], labelMaxValues[4]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[5] + " @ " + rowNumber, labelValues[5], 5, rowColumn5[rowIdx], labelMinValues[5], labelMaxValues[5]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[6] + " @ " + rowNumber, labelValues[6], 6, rowColumn6[rowIdx], labelMinValues[6], labelMaxValues[6]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[7] + " @ " + rowNumber, labelValues[7], 7, rowColumn7[rowIdx], labelMinValues[7], labelMaxValues[7]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[8] + " @ " + rowNumber, labelValues[8], 8, rowColumn8[rowIdx], labelMinValues[8], labelMaxValues[8]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[9] + " @ " + rowNumber, labelValues[9], 9, rowColumn9[rowIdx], labelMinValues[9], labelMaxValues[9]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[10] + " @ " + rowNumber, labelValues[10], 10, rowColumn10[rowIdx], labelMinValues[10], labelMaxValues[10]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[11] + " @ " + rowNumber, labelValues[11], 11, rowColumn11[rowIdx], labelMinValues[11], labelMaxValues[11]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[12] + " @ " + rowNumber, labelValues[12], 12, rowColumn12[rowIdx], labelMinValues[12], labelMaxValues[12]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[13] + " @ " + rowNumber, labelValues[13], 13, rowColumn13[rowIdx], labelMinValues[13], labelMaxValues[13]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[14] + " @ " + rowNumber, labelValues[14], 14, rowColumn14[rowIdx], labelMinValues[14], labelMaxValues[14]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[15] + " @ " + rowNumber, labelValues[15], 15, rowColumn15[rowIdx], labelMinValues[15], labelMaxValues[15]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[16] + " @ " + rowNumber, labelValues[16], 16, rowColumn16[rowIdx], labelMinValues[16], labelMaxValues[16]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[17] + " @ " + rowNumber, labelValues[17], 17, rowColumn17[rowIdx], labelMinValues[17], labelMaxValues[17]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[18] + " @ " + rowNumber, labelValues[18], 18, rowColumn18[rowIdx], labelMinValues[18], labelMaxValues[18]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[19] + " @ " + rowNumber, labelValues[19], 19, rowColumn19[rowIdx], labelMinValues[19], labelMaxValues[19]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[20] + " @ " + rowNumber, labelValues[20], 20, rowColumn20[rowIdx], labelMinValues[20], labelMaxValues[20]);
			CellValidator.validate(rowHeaders[outRow] + " / " + labelNames[21] + " @ " + rowNumber, labelValues[21], 21, rowColumn21[rowIdx], labelMinValues[21], labelMaxValues[21]);
			// errorCount is not reset in this method, so errors that predate the call also make
			// the first row count as the error row.
			if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0)
				AppLoader.firstErrorRow = outRow + 1;
			outRow++;
		}
		// A stored state for nihs is read only when no error occurred. States 1 and 3 pass; 2 sets
		// row 1 as the first error and records lockedStateError; any other number records 955 with
		// argument 2. Non-numeric text throws NumberFormatException.
		if (AppLoader.errorCount == 0 && (stateValue = (String) AppLoader.stateMap.get(nihs)) != null)
			switch (Integer.parseInt(stateValue)) {
				case 1:
				case 3:
					break;
				case 2:
					AppLoader.firstErrorRow = 1;
					ErrorRecorder.recordError(AppLoader.lockedStateError, 0);
					break;
				default:
					ErrorRecorder.recordError(955, 2);
					break;
			}
		// This needs at least two fewer output rows than loaded rows: rowCount 5 advances at
		// outRow 3 (4 < 5) but not at outRow 4.
		if (outRow + 1 < AppLoader.rowCount)
			ProgressAdvancer.advanceTo(AppLoader.progressStep);
		// With no output rows, rowCount keeps loadPage's count; otherwise it becomes the output
		// count, fillers included.
		if (outRow != 0)
			AppLoader.rowCount = outRow;
		if (AppLoader.rowCount == 0)
			ErrorRecorder.recordError(AppLoader.noRowsError, 0);
		if (AppLoader.insertedRowCount != 0)
			DisplayLabelLookup.setDisplayLabel(AppLoader.labelIndex);
		// statusText stays " " when there are no errors. With errors, selectedSlot -1 shows
		// headerTitle, other negatives show footerTitle, and 0 to 21 show that slot's name, so
		// selectedSlot must stay below 22.
		AppLoader.statusText = " ";
		if (AppLoader.errorCount != 0)
			if (AppLoader.selectedSlot < 0) {
				if (AppLoader.selectedSlot == -1)
					AppLoader.statusText = headerTitle;
				else
					AppLoader.statusText = footerTitle;
			} else
				AppLoader.statusText = labelNames[AppLoader.selectedSlot];
	}
}
