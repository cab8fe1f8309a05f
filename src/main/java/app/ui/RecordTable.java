/*
 * Loads a nine-column table record and its colour spec, then formats each row into display cells.
 * loadRecords resets the shared load state, reads one line from a local file or a remote source,
 * and splits it into the recordField columns. loadColorRecords reads the spec into codes, labels,
 * values, weights and limits and registers its keys. buildRows formats the columns into
 * cellColumn0–8 using the spec labels. State is static and shared with AppLoader, so buildRows
 * uses whatever the last two loads left.
 */
package app.ui;

public final class RecordTable {

    static int slotCount = 9;
    private static String firstKey;
    private static String secondKey;
    static int mode;
    static int total;
    /**
     * codes has the same length as the other slot arrays, nine.
     */
    static String[] codes = new String[9];
    static String[] labels = new String[slotCount];
    static int[] values = new int[slotCount];
    private static int[] weights = new int[slotCount];
    private static int[] limits = new int[slotCount];
    /**
     * Each recordFieldN has a second name for the same array, rowsG to rowsO in order.
     */
    static String[] recordField0 = new String[AppLoader.recordRowLimit];
    static String[] rowsG = recordField0;
    static String[] recordField1 = new String[AppLoader.recordRowLimit];
    static String[] rowsH = recordField1;
    static String[] recordField2 = new String[AppLoader.recordRowLimit];
    static String[] rowsI = recordField2;
    static String[] recordField3 = new String[AppLoader.recordRowLimit];
    static String[] rowsJ = recordField3;
    static String[] recordField4 = new String[AppLoader.recordRowLimit];
    static String[] rowsK = recordField4;
    static String[] recordField5 = new String[AppLoader.recordRowLimit];
    static String[] rowsL = recordField5;
    static String[] recordField6 = new String[AppLoader.recordRowLimit];
    static String[] rowsM = recordField6;
    static String[] recordField7 = new String[AppLoader.recordRowLimit];
    static String[] rowsN = recordField7;
    static String[] recordField8 = new String[AppLoader.recordRowLimit];
    static String[] rowsO = recordField8;
    static String headerText;
    static String footerText;
    /**
     * Each cellColumnN also has a second name, cellsR to cellsZ in order; cellColumn0 has a third
     * name, rowTitles.
     */
    static String[] cellColumn0 = new String[AppLoader.recordCellLimit];
    static String[] rowTitles = cellColumn0;
    static String[] cellsR = cellColumn0;
    static String[] cellColumn1 = new String[AppLoader.recordCellLimit];
    static String[] cellsS = cellColumn1;
    static String[] cellColumn2 = new String[AppLoader.recordCellLimit];
    static String[] cellsT = cellColumn2;
    static String[] cellColumn3 = new String[AppLoader.recordCellLimit];
    static String[] cellsU = cellColumn3;
    static String[] cellColumn4 = new String[AppLoader.recordCellLimit];
    static String[] cellsV = cellColumn4;
    static String[] cellColumn5 = new String[AppLoader.recordCellLimit];
    static String[] cellsW = cellColumn5;
    static String[] cellColumn6 = new String[AppLoader.recordCellLimit];
    static String[] cellsX = cellColumn6;
    static String[] cellColumn7 = new String[AppLoader.recordCellLimit];
    static String[] cellsY = cellColumn7;
    static String[] cellColumn8 = new String[AppLoader.recordCellLimit];
    static String[] cellsZ = cellColumn8;

    /**
     * Clears the shared load state and both tables, reads the line for prefix + region + type +
     * kind + ".txt", and splits it into rows. Returns "pp04b", or "zz not on file" when noFileFlag
     * is set after the read.
     */
    static String loadRecords(String prefix, String region, String type, String kind) {

		AppLoader.loadCounter = 0;
		AppLoader.errorFlag = 0;
		AppLoader.resultCodeNumber = 0;
		AppLoader.firstErrorRow = 0;
		AppLoader.rowCursor = 0;
		AppLoader.flaggedRowCount = 0;
		AppLoader.statusText = " ";
		AppLoader.noFileFlag = 0;

		// keptState survives only when a preserve flag was set. Both flags are then cleared, so
		// preservation lasts for one load.
		if (!AppLoader.preserveState && !AppLoader.preserveStateExtra) AppLoader.keptState = 0;

		AppLoader.preserveState = false;
		AppLoader.preserveStateExtra = false;

		AppLoader.modeFlag = 0;
		DisplayLabelLookup.setDisplayLabel(AppLoader.labelResetCode);

		headerText = "";
		footerText = "";

		// The cell columns are cleared with the same bound, so recordCellLimit must be at least
		// recordRowLimit.
		for (int i = 0; i < AppLoader.recordRowLimit; i++) {
			recordField0[i] = ""; recordField1[i] = ""; recordField2[i] = ""; recordField3[i] = ""; recordField4[i] = ""; recordField5[i] = ""; recordField6[i] = ""; recordField7[i] = ""; recordField8[i] = "";
			cellColumn0[i] = ""; cellColumn1[i] = ""; cellColumn2[i] = ""; cellColumn3[i] = ""; cellColumn4[i] = ""; cellColumn5[i] = ""; cellColumn6[i] = ""; cellColumn7[i] = ""; cellColumn8[i] = "";
		}

		String kindCopy = kind, typeCopy = type, regionCopy = region, prefixCopy = prefix;

		String localPath = AppLoader.pbinBinDir5;
		String hdText = "";
		String result;

		String fileName = prefixCopy + regionCopy + typeCopy + kindCopy + ".txt";
		if (AppLoader.readLocalFirst) hdText = FirstLineReader.readFirstLineConverted(localPath, fileName);

		// the local copy is tried once; the remote source is retried until it answers
		readRecord: {

			// A local result of "ZZ" shows an exit dialog and then goes on to the remote source if
			// the dialog returns.
			if (AppLoader.readLocalFirst) {
				if (!hdText.equals("ZZ")) {
					result = hdText;
					break readRecord;
				}
				HtmlExitDialog.showExit("hd work rec");
			}

			// Repeats until the remote source returns something other than "ZZ". With no
			// connection, choosing 1 ends the program; otherwise each pass shows the exit dialog
			// and tries again.
			while (true) {

				String remotePath = AppLoader.pbinPath5;
				String coloText = UrlFirstLineReader.fetchFirstLine(remotePath, fileName);

				if (coloText.equals("ZZ")) {
					int choice = 0;
					if (!ConnectionCheck.checkConnection())
						choice = ExitPromptDialog.askExitConfirm("colo rec");
					else
						HtmlExitDialog.showExit("colo rec");
					if (choice == 1) System.exit(0);
				} else {
					result = coloText;
					break;
				}
			}
		}

		String line = result;

		if (AppLoader.noFileFlag == 1) {
			ErrorRecorder.recordError(AppLoader.noFileError, AppLoader.noFileSeverity);
			return "zz not on file";
		}

		// parts[0] and parts[1] are header and footer, then come nine fields per row, with the
		// last part left out. With 21 parts, rows come from parts 2–10 and 11–19. An incomplete
		// last row throws ArrayIndexOutOfBoundsException, which is not caught here. Rows past the
		// last loaded one stay "" from the clearing above.
		String[] parts = line.split(";");
		headerText = parts[0];
		footerText = parts[1];

		int partCounter = 2;
		int recordCounter = 0;

		while (partCounter < parts.length - 1) {
			recordField0[recordCounter] = parts[partCounter + 0];
			recordField1[recordCounter] = parts[partCounter + 1];
			recordField2[recordCounter] = parts[partCounter + 2];
			recordField3[recordCounter] = parts[partCounter + 3];
			recordField4[recordCounter] = parts[partCounter + 4];
			recordField5[recordCounter] = parts[partCounter + 5];
			recordField6[recordCounter] = parts[partCounter + 6];
			recordField7[recordCounter] = parts[partCounter + 7];
			recordField8[recordCounter] = parts[partCounter + 8];
			recordCounter++;
			partCounter = partCounter + slotCount;
		}

		result = "pp04b";

		return result;
	}

	/**
	 * Reads the colour spec; returns "pp04b", or "ZZ" when the spec lookup sets errorFlag.
	 */
	static String loadColorRecords(String code, String region, String type, String kind) {

		AppLoader.errorFlag = 0;

		String record = ResultFileLocator.findResultFile(region, type, kind);

		if (AppLoader.errorFlag > 0) return "ZZ";

		String colorKey = "colo";
		String arrayS[]  = record.split(";");

		firstKey  = arrayS[0];
		secondKey = arrayS[AppLoader.secondKeyIndex];
		// The head's caption is the colour window's title.
		AppLoader.windowTitle = arrayS[AppLoader.secondLabelIndex];

		AppLoader.currentName = arrayS[AppLoader.nameIndex];

		// Both keys and the prefixes "col" and "co" resolve to "colo", and codeMap gives "colo"
		// the entry at thirdLabelIndex.
		AppLoader.lookupMap.put(firstKey,  colorKey);
		AppLoader.lookupMap.put(secondKey, colorKey);

		AppLoader.lookupMap.put(colorKey.substring(0, 3), colorKey);
		AppLoader.lookupMap.put(colorKey.substring(0, 2), colorKey);
		AppLoader.codeMap.put(colorKey, arrayS[AppLoader.thirdLabelIndex]);

		// mode comes from the header block and total from the block one stride later.
		mode  = Integer.parseInt(arrayS[AppLoader.numberOffset]);

		int indi = AppLoader.fieldStride;

		total = Integer.parseInt(arrayS[AppLoader.numberOffset + indi]);

		// The stride is added before reading, so slot i's block starts at (i + 2) * fieldStride.
		// Slot names are read at slotNameOffset; labels and numbers are read at the usual offsets.
		for (int i = 0; i < slotCount; i++) {
			indi  = indi + AppLoader.fieldStride;
			codes[i] = arrayS[AppLoader.slotNameOffset + indi];
			PrefixIndex.indexByPrefix(codes[i],colorKey);
			if (arrayS[AppLoader.labelOffset + indi] != null) labels[i] = arrayS[AppLoader.labelOffset + indi];
			values[i] = Integer.parseInt(arrayS[AppLoader.numberOffset + indi]);
			weights[i] = Integer.parseInt(arrayS[AppLoader.weightOffset + indi]);
			limits[i] = Integer.parseInt(arrayS[AppLoader.limitOffset + indi]);
		}

		String result = "pp04b";

		return result;
	}

	/**
	 * Formats each loaded row into the cell columns with the spec labels, then sets recordRowCount
	 * and errorText.
	 */
	static void buildRows() {

		if (AppLoader.modeFlag == 0) {
			if (AppLoader.noFileFlag == 1) return;
		}

		int indaz = 0;

		AppLoader.firstErrorRow = 0;
		AppLoader.flaggedRowCount = 0;

		for (int loopIndex = 0; loopIndex < AppLoader.recordRowLimit; loopIndex++) {

			// The first empty first field ends the table.
			if (recordField0[loopIndex] == null || recordField0[loopIndex].length() == 0) break;

			// With flaggedRowsAllowed set, a "!!!" marker row with empty cells goes before the
			// flagged row, and the row's first three characters are stripped. Otherwise
			// blankRowError is recorded and the row is still formatted.
			if (BlankCheck.startsWithPrefix(recordField0[loopIndex])) {
				if (AppLoader.flaggedRowsAllowed == 1) {
					AppLoader.flaggedRowCount++;
					cellColumn0[indaz] = "!!!"; cellColumn1[indaz] = ""; cellColumn2[indaz] = ""; cellColumn3[indaz] = ""; cellColumn4[indaz] = "";
					cellColumn5[indaz] = "";    cellColumn6[indaz] = ""; cellColumn7[indaz] = ""; cellColumn8[indaz] = "";
				    indaz++;
					recordField0[loopIndex] = recordField0[loopIndex].substring(3);
				}
			else ErrorRecorder.recordError(AppLoader.blankRowError, 0);
			}

			cellColumn0[indaz] = FieldFormatter.format(labels[0], 0, recordField0[loopIndex]);
			cellColumn1[indaz] = FieldFormatter.format(labels[1], 1, recordField1[loopIndex]);
			cellColumn2[indaz] = FieldFormatter.format(labels[2], 2, recordField2[loopIndex]);
			cellColumn3[indaz] = FieldFormatter.format(labels[3], 3, recordField3[loopIndex]);
			cellColumn4[indaz] = FieldFormatter.format(labels[4], 4, recordField4[loopIndex]);
			cellColumn5[indaz] = FieldFormatter.format(labels[5], 5, recordField5[loopIndex]);
			cellColumn6[indaz] = FieldFormatter.format(labels[6], 6, recordField6[loopIndex]);
			cellColumn7[indaz] = FieldFormatter.format(labels[7], 7, recordField7[loopIndex]);
			cellColumn8[indaz] = FieldFormatter.format(labels[8], 8, recordField8[loopIndex]);

			// firstErrorRow keeps the 1-based output row at which errorFlag was first seen set.
			if (AppLoader.errorFlag != 0) {
				if (AppLoader.firstErrorRow == 0 ) AppLoader.firstErrorRow = indaz + 1;
			}
			
			indaz++;

		}

		// Counts output rows, marker rows included; with none, recordRowCount keeps its earlier
		// value.
		if (indaz != 0) AppLoader.recordRowCount = indaz;

		if (AppLoader.flaggedRowCount != 0) DisplayLabelLookup.setDisplayLabel(AppLoader.refreshLabel);

		// errorIndex must then be a slot index from 0 to 8.
		if (AppLoader.errorFlag != 0) AppLoader.errorText = codes[AppLoader.errorIndex];
		else                          AppLoader.errorText = " ";

	}

}
