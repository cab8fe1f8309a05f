package app.ui;

public final class RecordLoader // Utility for loading current records and building display rows
{
	/**
	 * Parses a ";"-separated payload laid out as key, version, then blocks of exactly 20 fields
	 * per record, then a closing part that must start with "x". For example, two records give 2 +
	 * 40 + 1 = 43 parts.
	 */
	static String parseResponse(String screenName, String recordId, String fetchArgument, String contextKey, String mode) // Parse response payload into current record arrays + metadata
	{
		// The reset and the zeroed count come before validation, so an early return never leaves
		// the previous screen's record count in place.
		StateReset.resetState(); // Reset transient parse/load state
		AppLoader.recordCount = 0; // Reset current loaded records counter
		IdentityValidator.validateIdentity(screenName, recordId, contextKey, mode); // Validate identity
		// The " " return skips the fetch entirely, so the record arrays keep whatever the last
		// successful parse left in them.
		if (AppLoader.abortFlag != 0) // If identity validation failed, stop this parse attempt
		{
			return " "; // Return no-op code
		}
		// On a retry the body saved earlier is parsed again and nothing is fetched.
		String response = AppLoader.retrying ? AppLoader.pendingBody : ScreenInfoFetcher.fetchScreenInfo(screenName, recordId, fetchArgument, contextKey, mode); // Either resume cached body (retry) or fetch screen info
		if (AppLoader.notOnFile != 0) // Fetch failed
		{
			// Both markers are set to "h0" so code that reads the header or key afterwards sees
			// the failure and not stale values.
			headerText = "h0"; // Mark header error marker
			currentKey = "h0"; // Mark current key error marker
			return " "; // Return no-op code
		}
		if (AppLoader.normalizeResponse) {
			response = ResponseNormalizer.normalize(response, 20); // Normalize the payload before splitting
		}

		// Java's split drops trailing empty strings, so empty fields at the very end of the
		// payload disappear before the indexes below are used.
		String[] parts = response.split(";"); // Split response by semicolons
		try
		{
			// Parts 0 and 1 are the header, so records start at part 2.
			int partIndex = 2, recordIndex = 0; // String array index and record index
			currentKey = parts[0]; // Save current key
			currentVersion = parts[1]; // Save current version
			// The last part is the closing marker and is never read as record data. With 43 parts
			// lastPart is 42, so partIndex takes the values 2 and 22 and stops at 42.
			int lastPart = parts.length - 1;
			// A short final block, or more records than the arrays hold (AppLoader.maxRecords),
			// throws ArrayIndexOutOfBoundsException and is caught below as "Error P2". Records
			// stored before the throw stay in the arrays, but recordCount stays 0.
			while (partIndex < lastPart){ // Loop through records
				// recordFieldN takes part partIndex + N - 1. The trailing numbers are the absolute
				// part index for the first record.
				recordField1[recordIndex] = parts[partIndex]; // 2
				recordField2[recordIndex] = parts[partIndex + 1]; // 3
				recordField3[recordIndex] = parts[partIndex + 2] ; // 4
				recordField4[recordIndex] = parts[partIndex + 3]; //  5
				recordField5[recordIndex] = parts[partIndex + 4] ; // 6
				recordField6[recordIndex] = parts[partIndex + 5]; // 7
				recordField7[recordIndex] = parts[partIndex + 6]; // 8
				recordField8[recordIndex] = parts[partIndex + 7]; // 9
				recordField9[recordIndex] = parts[partIndex + 8]; // 10
				recordField10[recordIndex] = parts[partIndex + 9]; //11
				recordField11[recordIndex] = parts[partIndex + 10]; // 12
				recordField12[recordIndex] = parts[partIndex + 11]; // 13
				recordField13[recordIndex] = parts[partIndex + 12] ; // 14
				recordField14[recordIndex] = parts[partIndex + 13]; //  15
				recordField15[recordIndex] = parts[partIndex + 14] ; // 16
				recordField16[recordIndex] = parts[partIndex + 15]; // 17
				recordField17[recordIndex] = parts[partIndex + 16]; // 18
				recordField18[recordIndex] = parts[partIndex + 17]; // 19
				recordField19[recordIndex] = parts[partIndex + 18]; // 20
				recordField20[recordIndex] = parts[partIndex + 19]; // 21
				
				// The stride of 20 must match the number of recordField arrays. The row-building
				// code reads all 20 of them.
				partIndex += 20;
				++recordIndex;
			}

			AppLoader.keyTag = CodeParser3.parseTag(currentKey); // Parse tag of current key code
			// Integer.parseInt throws NumberFormatException on non-numeric digits, and the catch
			// below handles only index errors.
			AppLoader.keyLeading = Integer.parseInt(CodeParser3.parseLeading(currentKey)); // Parse numeric part of key code (leading)
			AppLoader.periodTag = PeriodCodeParser.parseTag(currentKey); // Parse period tag of current key code
			AppLoader.periodSuffix = Integer.parseInt(PeriodCodeParser.parseSuffix(currentKey)); // Parse numeric part of key code (suffix)
			// The copies and inner fields are set only in mode "x". In other modes they keep their
			// earlier values.
			if (mode.equals("x")) { // In mode "x", also populate parsed second-level fields
				AppLoader.keyLeadingCopy = AppLoader.keyLeading; // Copy leading code
				AppLoader.keyInner = Integer.parseInt(CodeParser3.parseInner(currentKey)); // Parse inner code digits
				AppLoader.periodSuffixCopy = AppLoader.periodSuffix; // Copy suffix code
				AppLoader.periodInner = Integer.parseInt(PeriodCodeParser.parseInner(currentKey)); // Parse inner period digits
				AppLoader.hasParsedFlag = true; // Mark parsed inner codes present
			}

			if (mode.startsWith("p")) // In "p" modes, format the period of the current key
			{
				PeriodCodeParser.formatPeriod(currentKey);
			}

			// The count is stored only after the loop and the key parsing succeed. Any earlier
			// exception leaves the 0 set at entry.
			AppLoader.recordCount = recordIndex; // Store how many records were parsed
			// The closing marker is checked after the count is stored, so the parsed records stay
			// usable even when the dialog is shown.
			if (!parts[parts.length - 1].startsWith("x")) // If last element marker not present, mark as error
			{
				HtmlExitDialog.showExit("Error cind"); // Report error
			}
		}
		catch (ArrayIndexOutOfBoundsException ex) // If parsing indexes out of range
		{
			HtmlExitDialog.showExit("Error P2"); // Report error
		}

		// This return is also reached after either error dialog, because neither branch returns.
		return "pp04b"; // Return success code
	}

	/**
	 * Loads the current record from ResultFileLocator and a reference record fetched under
	 * AppLoader.altKey. It fills the per-item metadata arrays (names, values, widths, limits,
	 * flags, hints, notes, extras) and the eord lookup maps.
	 */
	static String loadRecords(String screenName, String recordId, String source, String recordKey) // Load current record and reference record and cache them
	{
		String indexText;
		// The cache is keyed only on recordId. The same id with a different source or recordKey
		// still returns the cached state unless forceReload is set.
		if (!AppLoader.forceReload && loadedRecordId.equals(recordId)) // If not forcing reload and same record already loaded
		{
			AppLoader.recordMarker = currentToken; // Reuse cached record marker
			return "pp04already"; // Return code to indicate already loaded
		}
		String res = ResultFileLocator.findResultFile(recordId, source, recordKey); // Fetch current record result set
		// errorCount is checked after each fetch, so a failed fetch returns before any cached
		// field or loadedRecordId is changed.
		if (AppLoader.errorCount > 0) { // If loading failed
			return "error";
		}

		String res2;
		boolean loadingAltKey;
		// When the requested key already is the alt key, the second fetch is skipped. The
		// synthetic "x;" splits to a single element, so the reference array must never be indexed
		// in this case. Every reference read below is guarded by loadingAltKey.
		if (recordKey.equals(AppLoader.altKey)) { // If currently loading the alt key (avoid duplicate call)
			loadingAltKey = true;
			res2 = String.format("%s;", "x");
		} else {
			loadingAltKey = false;
			res2 = ResultFileLocator.findResultFile(recordId, source, AppLoader.altKey); // Fetch reference record for the alt key
		}

		if (AppLoader.errorCount > 0) { // If alt record fetch triggered an error
			return "error";
		}

		// loadedRecordId is set only after every field has been read, so an exception while
		// indexing or parsing below leaves the id uncached and a later call loads again.
		// set the fields from the result data (split into an array)
		String[] current = res.split(";"); // Split current record response
		String[] reference = res2.split(";"); // Split reference record response (may be synthetic)
		// Every id in this block is registered under this one key in eordLookup, FieldNameRegistry
		// and both eord maps.
		String lookupKey = "eord"; // Lookup key for this record block
		primaryId = current[0]; // Store primary id field
		secondaryId = current[AppLoader.secondaryIdIndex]; // Store secondary id field
		eordValueA = current[AppLoader.eordValueAIndex]; // Store EORD value A
		eordValueB = current[AppLoader.eordValueBIndex]; // Store EORD value B
		AppLoader.eordMapA.put(lookupKey, eordValueA); // Cache EORD value A by "eord" key
		AppLoader.eordMapB.put(lookupKey, eordValueB); // Cache EORD value B by "eord" key
		AppLoader.recordMarker = current[AppLoader.recordMarkerIndex]; // Store record marker
		currentToken = current[AppLoader.recordMarkerIndex]; // Store token field
		RecordLoader.reference = current[AppLoader.referenceIndex]; // Store reference field
		AppLoader.eordLookup.put(primaryId, lookupKey); // Map primaryId -> "eord" lookup key
		AppLoader.eordLookup.put(secondaryId, lookupKey); // Map secondaryId -> "eord" lookup key
		// The entries for "eor" and "eo" let shortened ids resolve to the same block. A later put
		// for the same key replaces the earlier value.
		AppLoader.eordLookup.put(lookupKey.substring(0, 3), lookupKey); // Map first 3 chars -> "eord"
		AppLoader.eordLookup.put(lookupKey.substring(0, 2), lookupKey); // Map first 2 chars -> "eord"
		baseCount = Integer.parseInt(current[AppLoader.countOffset]); // Read numeric count for base column group
		// The header group sits one stride in. The loop advances before reading, so item 0 is read
		// at 2 × itemStride and item 19 at 21 × itemStride. For example, with a stride of 7 the
		// items sit at 14, 21, … 147.
		int offset = AppLoader.itemStride; // Offset of the current item block
		if (loadingAltKey) // If current record is the alt record
		{
			// The group label, value, width and limit come from the alt-key record when one was
			// fetched. Names, flags and the hint, note and extra ids always come from the current
			// record.
			groupLabel = current[AppLoader.valueOffset + offset]; // Use current record for group label
		} else {
			groupLabel = reference[AppLoader.valueOffset + offset]; // Otherwise use reference record for group label
		}

		itemCount = Integer.parseInt(current[AppLoader.countOffset + offset]); // Read numeric count for items

		// The fixed 20 matches the size of the field arrays, not itemCount. All 20 slots must be
		// present in the response.
		for (int item = 0; item < 20; ++item) // Loop for each item/field slot
		{
			offset += AppLoader.itemStride; // Move to next item offset (stride)
			fieldNames[item] = current[AppLoader.nameOffset + offset]; // Read and store field name
			PrefixIndex.indexByPrefix(fieldNames[item], lookupKey); // Register field name under the lookup key
			if (loadingAltKey) // If current record is the alt record
			{
				fieldValues[item] = current[AppLoader.valueOffset + offset]; // Read item value from current record
				fieldWidths[item] = Integer.parseInt(current[AppLoader.widthOffset + offset]); // Read item width (number)
				fieldLimits[item] = Integer.parseInt(current[AppLoader.limitOffset + offset]); // Read item limit (number)
			} else {
				fieldValues[item] = reference[AppLoader.valueOffset + offset]; // Read item value from reference record
				fieldWidths[item] = Integer.parseInt(reference[AppLoader.widthOffset + offset]); // Read item width from reference

				fieldLimits[item] = Integer.parseInt(reference[AppLoader.limitOffset + offset]); // Read item limit from reference
			}

			columnWidths[item] = Integer.parseInt(current[AppLoader.countOffset + offset]); // Read item flag value for current record
			String hint = current[AppLoader.hintOffset + offset]; // Read hint id
			// Empty ids are skipped, and the slot keeps the id from an earlier load, because these
			// arrays are never cleared here.
			if (hint.length() > 0) // If hint id present
			{
				// res2 is reused as a scratch string after the reference split. It holds the item
				// index as text, for example "5". Later ids that repeat an earlier key overwrite
				// its index.
				res2 = item + "";
				AppLoader.eordLookup.put(current[AppLoader.hintOffset + offset], res2); // Map hint id -> field index
				fieldHints[item] = hint; // Store hint id for this field
			}

			String note = current[AppLoader.noteOffset + offset]; // Read note id
			if (note.length() > 0) // If note id present
			{
				indexText = item + "";
				AppLoader.eordLookup.put(current[AppLoader.noteOffset + offset], indexText); // Map note id -> field index
				fieldNotes[item] = note; // Store note id for this field
			}

			String extra = current[AppLoader.extraOffset + offset]; // Read extra id
			if (extra.length() > 0) // If extra id present
			{
				res2 = item + "";
				AppLoader.eordLookup.put(current[AppLoader.extraOffset + offset], res2); // Map extra id -> field index
				fieldExtras[item] = extra; // Store extra id for this field
			}
		}

		loadedRecordId = recordId; // Cache loaded record id
		return "pp04b"; // Return code used by UI to proceed to row rendering
	}

	/**
	 * Turns the parsed records into formatted rows, one array per output column, and records
	 * layout errors as it goes. The output row index can run ahead of the record index when
	 * sub-header rows are inserted.
	 */
	static void buildRows() // Build formatted output rows
	{
		// Row building is skipped only when the record is not on file and the screen was not
		// edited (modeFlag 0).
		if (AppLoader.modeFlag == 0 && AppLoader.notOnFile == 1) // Not edited and not on file: skip row building
		{
			return; // Abort row building
		}

		headerText = FieldFormatter.format(fieldNames[0], "Z", 0, currentKey); // Format first field name as header string
		groupText = FieldFormatter.format(groupLabel, 1, currentVersion); // Format group label string
		boolean inNaRun = false; // NA state flag for across-row checks
		int row = 0; // Output row index
		// firstErrorRow is 1-based, and 0 means no error row yet. The check near the end of the
		// loop relies on this.
		AppLoader.firstErrorRow = 0; // Track first row index where errors were introduced
		AppLoader.insertedRowCount = 0; // Reset count of auto-inserted sub-header/NA rows

		// The loop stops at the first blank or starred first field or at maxRecords, whichever
		// comes first. recordCount is not used as the bound.
		for (int record = 0; record < AppLoader.maxRecords && !BlankOrStarCheck.isBlankOrStarred(recordField1[record]); ++record) // Loop rows until blank/star found
		{
			if (recordField1[record].equals("NA")) // If current row is an NA marker
			{
				// An NA row starts a run only when all six of these fields are empty. Otherwise it
				// is recorded as an error and still formatted like a normal row.
				if (recordField4[record].length() > 0 || recordField7[record].length() > 0 || recordField6[record].length() > 0 || recordField11[record].length() > 0 || recordField14[record].length() > 0 || recordField13[record].length() > 0) // If any fields present on NA row
				{
					ErrorRecorder.recordError(AppLoader.errorNaRowHasFields, 0); // Record error: NA row has fields
				} else {
					inNaRun = true; // Start NA run
				}
			}

			if (inNaRun) // If currently in NA run
			{
				// When only NA rows remain, the loop ends here and the NA row itself is not
				// emitted. If other rows follow, an error is recorded, the run ends, and this row
				// is formatted normally.
				if (TokenScanner.findNextDifferentToken(recordField1, record, "NA") == 0) { // If no further different tokens exist after this
					break; // End of useful rows; stop loop
				}

				ErrorRecorder.recordError(AppLoader.errorNaRunContinues, 0); // Record error: NA run followed by further rows
				inNaRun = false; // Exit NA run
			}

			String[] target; // Output column currently being written
			// A tagged field 4 inserts an extra "NA" sub-header row before the record. Each
			// insertion moves the output index one ahead of the record index, so the row arrays
			// are sized by maxRows.
			if (BlankCheck.startsWithPrefix(recordField4[record])) { // If field 4 carries the prefix tag
				if (AppLoader.insertRowsMode == 1) // If tag enabled for this table
				{
					++AppLoader.insertedRowCount; // Count auto-inserted sub-header rows
					target = rowKey; // Place NA row in rowKey
					int targetIndex = row;
					String cell = "NA";
					target[targetIndex] = cell; // Place NA row in rowKey
					target = rowTitle; // Also place NA row in rowTitle
					targetIndex = row;
					cell = "";
					target[targetIndex] = cell; // Place NA row in rowTitle
					target = rowSubtitle; // Also place NA row in rowSubtitle
					targetIndex = row;
					cell = "";
					target[targetIndex] = cell; // Place NA row in rowSubtitle
					target = rowFlag; // Also place NA row in rowFlag
					targetIndex = row;
					cell = "!!!";
					target[targetIndex] = cell; // Place NA row in rowFlag
					target = rowCell4; // Also place NA row in rowCell4
					targetIndex = row;
					cell = "";
					target[targetIndex] = cell; // Place NA row in rowCell4
					target = rowCell5; // Also place NA row in rowCell5
					targetIndex = row;
					cell = "";
					target[targetIndex] = cell; // Place NA row in rowCell5
					target = rowCell6; // Also place NA row in rowCell6
					targetIndex = row;
					cell = "";
					target[targetIndex] = cell; // Place NA row in rowCell6
					++row; // Advance output row index
					// The first 3 characters are stripped so the raw value and the checks below
					// see the field without the tag. This changes the stored record, so a second
					// build would not see the tag.
					recordField4[record] = recordField4[record].substring(3); // Strip tag characters
				} else {
					ErrorRecorder.recordError(AppLoader.errorPrefixDisabled, 0); // Record error: tag present but not enabled
				}
			}

			// Column 1 must be written first, because every later column's label is built from
			// rowKey[row] as "<key> / <name> @ <row+1>". For example, "K1 / Amount @ 3".
			target = rowKey; // Format the cells of the current row

			String[] column = target;
			int targetIndex = row;
			StringBuilder label = new StringBuilder();
			String cell = recordField1[record];
			label.append(cell).append(" ").append(fieldNames[0]);
			cell = CellLabeler.label(AppLoader.table015, label.toString(), fieldValues[0], 0, recordField1[record]);
			column[targetIndex] = cell; // Insert formatted first column cell into rowKey
			column = rowTitle; // Insert second column cell into rowTitle
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[1]).append(" @ ").append(row + 1);
			cell = CellLabeler.label(AppLoader.table072, label.toString(), fieldValues[1], 1, recordField2[record]);
			column[targetIndex] = cell; // Insert formatted second column cell into rowTitle
			// A null third name means the item is absent. The subtitle is then set to "" so the
			// array never keeps a cell from an earlier build.
			if (fieldNames[2] != null) // If third field exists
			{
				column = rowSubtitle; // Insert third column cell into rowSubtitle

				String[] subtitleColumn = column;
				targetIndex = row;
				label = new StringBuilder();
				String subtitleCell = rowKey[row];
				label.append(subtitleCell).append(" / ").append(fieldNames[2]).append(" @ ").append(row + 1);
				subtitleCell = FieldFormatter.format(label.toString(), fieldValues[2], 2, recordField3[record]);
				subtitleColumn[targetIndex] = subtitleCell; // Insert formatted third column cell into rowSubtitle
			} else {
				target = rowSubtitle; // Use blank subtitle when third field absent
				targetIndex = row;
				cell = "";
				target[targetIndex] = cell; // Use blank subtitle when third field absent
			}

			// Raw field 4 goes into rowFlag unformatted, and the validator below still checks it
			// against slot 3.
			if (ThreeCharPrefixCheck.hasKnownPrefix(recordField4[record])) // If fourth column is kept raw
			{
				target = rowFlag; // Use raw fourth column content without formatting
				targetIndex = row;
				cell = recordField4[record];
				target[targetIndex] = cell; // Use raw fourth column content without formatting
			} else {
				label = new StringBuilder();
				cell = rowKey[row];
				label.append(cell).append(" / ").append(fieldNames[3]).append(" @ ").append(row + 1);
				cell = FieldFormatter.format(label.toString(), fieldValues[3], 3, recordField4[record]);
				rowFlag[row] = cell; // Otherwise, insert formatted fourth column cell into rowFlag
			}

			target = rowCell4; // Format remaining columns (4..19) into rowCell arrays
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[4]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[4], 4, recordField5[record]);
			target[targetIndex] = cell; // Insert formatted fifth column cell into rowCell4
			target = rowCell5; // Insert formatted sixth column cell into rowCell5
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[5]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[5], 5, recordField6[record]);
			target[targetIndex] = cell; // Insert formatted sixth column cell into rowCell5
			target = rowCell6; // Insert formatted seventh column cell into rowCell6
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[6]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[6], 6, recordField7[record]);
			target[targetIndex] = cell; // Insert formatted seventh column cell into rowCell6
			target = rowCell7; // Insert formatted eighth column cell into rowCell7
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[7]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[7], 7, recordField8[record]);
			target[targetIndex] = cell; // Insert formatted eighth column cell into rowCell7
			target = rowCell8; // Insert formatted ninth column cell into rowCell8
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[8]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[8], 8, recordField9[record]);
			target[targetIndex] = cell; // Insert formatted ninth column cell into rowCell8
			target = rowCell9; // Insert formatted tenth column cell into rowCell9
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[9]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[9], 9, recordField10[record]);
			target[targetIndex] = cell; // Insert formatted tenth column cell into rowCell9
			
			target = rowCell10; // Insert formatted eleventh column cell into rowCell10
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[10]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[10], 10, recordField11[record]);
			target[targetIndex] = cell; // Insert formatted eleventh column cell into rowCell10
			target = rowCell11; // Insert formatted twelfth column cell into rowCell11
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[11]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[11], 11, recordField12[record]);
			target[targetIndex] = cell; // Insert formatted twelfth column cell into rowCell11
			target = rowCell12; // Insert formatted thirteenth column cell into rowCell12
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[12]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[12], 12, recordField13[record]);
			target[targetIndex] = cell; // Insert formatted thirteenth column cell into rowCell12
			target = rowCell13; // Insert formatted fourteenth column cell into rowCell13
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[13]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[13], 13, recordField14[record]);
			target[targetIndex] = cell; // Insert formatted fourteenth column cell into rowCell13
			target = rowCell14; // Insert formatted fifteenth column cell into rowCell14
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[14]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[14], 14, recordField15[record]);
			target[targetIndex] = cell; // Insert formatted fifteenth column cell into rowCell14
			target = rowCell15; // Insert formatted sixteenth column cell into rowCell15
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[15]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[15], 15, recordField16[record]);
			target[targetIndex] = cell; // Insert formatted sixteenth column cell into rowCell15
			target = rowCell16; // Insert formatted seventeenth column cell into rowCell16
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[16]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[16], 16, recordField17[record]);
			target[targetIndex] = cell; // Insert formatted seventeenth column cell into rowCell16
			target = rowCell17; // Insert formatted eighteenth column cell into rowCell17
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[17]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[17], 17, recordField18[record]);
			target[targetIndex] = cell; // Insert formatted eighteenth column cell into rowCell17
			target = rowCell18; // Insert formatted nineteenth column cell into rowCell18
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[18]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[18], 18, recordField19[record]);
			target[targetIndex] = cell; // Insert formatted nineteenth column cell into rowCell18
			target = rowCell19; // Insert formatted twentieth column cell into rowCell19
			targetIndex = row;
			label = new StringBuilder();
			cell = rowKey[row];
			label.append(cell).append(" / ").append(fieldNames[19]).append(" @ ").append(row + 1);
			cell = FieldFormatter.format(label.toString(), fieldValues[19], 19, recordField20[record]);
			target[targetIndex] = cell; // Insert formatted twentieth column cell into rowCell19
			// Only columns 4, 6, 11 and 13 count toward the empty-row check. A row with content
			// only in other columns is still an error.
			if (rowFlag[row].length() != 0 || rowCell10[row].length() != 0 || rowCell5[row].length() != 0 || rowCell12[row].length() != 0) // If any of the four key columns has content
				;
			else {
				ErrorRecorder.recordError(AppLoader.errorEmptyRow, 0);  // Record error if all four key columns are blank
			}
			// call the validator on each field in the row
			CellValidator.validate(rowKey[row] + " / " + fieldNames[2] + " @ " + (row + 1), fieldValues[2], 2, recordField3[record], fieldWidths[2], fieldLimits[2]); // Validate cell 2 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[3] + " @ " + (row + 1), fieldValues[3], 3, recordField4[record], fieldWidths[3], fieldLimits[3]); // Validate cell 3 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[4] + " @ " + (row + 1), fieldValues[4], 4, recordField5[record], fieldWidths[4], fieldLimits[4]); // Validate cell 4 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[5] + " @ " + (row + 1), fieldValues[5], 5, recordField6[record], fieldWidths[5], fieldLimits[5]); // Validate cell 5 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[6] + " @ " + (row + 1), fieldValues[6], 6, recordField7[record], fieldWidths[6], fieldLimits[6]); // Validate cell 6 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[7] + " @ " + (row + 1), fieldValues[7], 7, recordField8[record], fieldWidths[7], fieldLimits[7]); // Validate cell 7 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[8] + " @ " + (row + 1), fieldValues[8], 8, recordField9[record], fieldWidths[8], fieldLimits[8]); // Validate cell 8 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[9] + " @ " + (row + 1), fieldValues[9], 9, recordField10[record], fieldWidths[9], fieldLimits[9]); // Validate cell 9 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[10] + " @ " + (row + 1), fieldValues[10], 10, recordField11[record], fieldWidths[10], fieldLimits[10]); // Validate cell 10 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[11] + " @ " + (row + 1), fieldValues[11], 11, recordField12[record], fieldWidths[11], fieldLimits[11]); // Validate cell 11 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[12] + " @ " + (row + 1), fieldValues[12], 12, recordField13[record], fieldWidths[12], fieldLimits[12]); // Validate cell 12 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[13] + " @ " + (row + 1), fieldValues[13], 13, recordField14[record], fieldWidths[13], fieldLimits[13]); // Validate cell 13 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[14] + " @ " + (row + 1), fieldValues[14], 14, recordField15[record], fieldWidths[14], fieldLimits[14]); // Validate cell 14 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[15] + " @ " + (row + 1), fieldValues[15], 15, recordField16[record], fieldWidths[15], fieldLimits[15]); // Validate cell 15 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[16] + " @ " + (row + 1), fieldValues[16], 16, recordField17[record], fieldWidths[16], fieldLimits[16]); // Validate cell 16 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[17] + " @ " + (row + 1), fieldValues[17], 17, recordField18[record], fieldWidths[17], fieldLimits[17]); // Validate cell 17
			CellValidator.validate(rowKey[row] + " / " + fieldNames[18] + " @ " + (row + 1), fieldValues[18], 18, recordField19[record], fieldWidths[18], fieldLimits[18]); // Validate cell 18 using item metadata
			CellValidator.validate(rowKey[row] + " / " + fieldNames[19] + " @ " + (row + 1), fieldValues[19], 19, recordField20[record], fieldWidths[19], fieldLimits[19]); // Validate cell 19 using item metadata
			// Formatted column 7 is compared with its raw field. Any difference advances progress
			// to the mismatch step, but only for rows whose second column has more than one
			// character.
			if (StringLengthAboveOneCheck.hasMoreThanOneChar(rowTitle[row]) && recordField7[record].length() != 0) { // If the second column has more than one char and raw field 7 is not empty
				if (!rowCell6[row].equals(recordField7[record]))
				{
					ProgressAdvancer.advanceTo(AppLoader.fieldMismatchStep);
				}
			}
			
			if (StringLengthAboveOneCheck.hasMoreThanOneChar(rowTitle[row]) && recordField14[record].length() != 0) { // If the second column has more than one char and raw field 14 is not empty
				if (!rowCell13[row].equals(recordField14[record]))
				{
					ProgressAdvancer.advanceTo(AppLoader.secondFieldMismatchStep);
				}
			}
			
			// errorCount is cumulative, so the first row at which it is non-zero is marked, even
			// if the error came from an earlier call.
			if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) // If errors exist and first error row not yet set
			{
				AppLoader.firstErrorRow = row + 1; // Record first error row index (1-based)
			}
			++row; // advance output row index
		}

		String res;
		// The eord state is checked only when the build produced no errors. Values 1 and 3 pass, 2
		// marks row 1 as the error row, and any other number records code 955. A non-numeric value
		// throws NumberFormatException.
		if (AppLoader.errorCount == 0 && (res = (String)AppLoader.eordValues.get("eord")) != null) {
			switch(Integer.parseInt(res)) {
				case 1: 
				case 3:
					break;
				case 2:
					AppLoader.firstErrorRow = 1;
					ErrorRecorder.recordError(AppLoader.errorEordState, 0);
					break;
				default:
					ErrorRecorder.recordError(955, 2);
					break;
			}
		}
		
		// If not all the rows were loaded 
		if (row + 1 < AppLoader.recordCount) {
			ProgressAdvancer.advanceTo(AppLoader.rowsMissingStep);
		}

		// When no row was built, the parsed count is kept, so the no-records error below fires
		// only if parsing also found none.
		if (row != 0) { // If any rows were built
			AppLoader.recordCount = row; // Update loaded count to number built
		}

		if (AppLoader.recordCount == 0) // If there are no rows
		{
			AppLoader.firstErrorRow = 1; // Force first error row to row 1
			ErrorRecorder.recordError(AppLoader.errorNoRecords, 0); // Record error: missing records / no data
		}

		if (AppLoader.insertedRowCount != 0) // If any sub-header rows were auto-inserted
		{
			DisplayLabelLookup.setDisplayLabel(AppLoader.insertedRowsLabel); // Set display label
		}

		if (AppLoader.errorCount != 0) // If any errors recorded during build
		{
			// displayIndex must be within 0 to 19.
			AppLoader.resultText = fieldNames[AppLoader.displayIndex]; // Set UI result text to a displayed field name
		} else {
			AppLoader.resultText = " "; // Clear UI result text
		}

	}

	private static String primaryId; // Primary id field extracted from current record response
	private static String secondaryId; // Secondary id field extracted from current record response
	private static String eordValueA; // EORD value A extracted from current record response
	private static String eordValueB; // EORD value B extracted from current record response
	static String reference; // Reference field extracted from current record response
	static int baseCount; // Base count read from the current record
	private static String groupLabel; // Group label used for the group header
	static int itemCount; // Number of items/fields in this record block
	static String[] fieldNames; // Field/item names for each column (0..19)
	static String[] fieldValues; // Field values for each column (0..19)
	static int[] columnWidths; // Per-item count/flag values from the current record
	private static int[] fieldWidths; // Per-item width values for current and reference records
	private static int[] fieldLimits; // Per-item limit values for current and reference records
	static String[] fieldHints; // Per-item hint ids for this record block
	static String[] fieldNotes; // Per-item note ids for this record block
	static String[] fieldExtras; // Per-item extra ids for this record block
	static String currentKey; // Key code for the currently loaded screen record
	static String currentVersion; // Version code for the currently loaded screen record
	static String[] recordField1; // Raw row field 1 from response.
	static String[] recordField2; // Raw row field 2 from response.
	static String[] recordField3; // Raw row field 3 from response.
	static String[] recordField4; // Raw row field 4 from response.
	static String[] recordField5; // Raw row field 5 from response.
	static String[] recordField6; // Raw row field 6 from response.
	static String[] recordField7; // Raw row field 7 from response.
	static String[] recordField8; // Raw row field 8 from response.
	static String[] recordField9; // Raw row field 9 from response.
	static String[] recordField10; // Raw row field 10 from response.
	static String[] recordField11; // Raw row field 11 from response.
	static String[] recordField12; // Raw row field 12 from response.
	static String[] recordField13; // Raw row field 13 from response.
	static String[] recordField14; // Raw row field 14 from response.
	static String[] recordField15; // Raw row field 15 from response.
	static String[] recordField16; // Raw row field 16 from response.
	static String[] recordField17; // Raw row field 17 from response.
	static String[] recordField18; // Raw row field 18 from response.
	static String[] recordField19; // Raw row field 19 from response.
	static String[] recordField20; // Raw row field 20 from response.
	// Formatted row arrays
	static String headerText; // Formatted first-field header text
	static String groupText; // Formatted group label text
	static String[] rowKey; // Formatted column 1 output
	static String[] rowTitle; // Formatted column 2 output
	static String[] rowSubtitle; // Formatted column 3 output
	static String[] rowFlag; // Formatted column 4 output
	static String[] rowCell4; // Formatted column 5 output
	static String[] rowCell5; // Formatted column 6 output
	static String[] rowCell6; // Formatted column 7 output
	static String[] rowCell7; // Formatted column 8 output
	static String[] rowCell8; // Formatted column 9 output
	static String[] rowCell9; // Formatted column 10 output
	static String[] rowCell10; // Formatted column 11 output
	static String[] rowCell11; // Formatted column 12 output
	static String[] rowCell12; // Formatted column 13 output
	static String[] rowCell13; // Formatted column 14 output
	static String[] rowCell14; // Formatted column 15 output
	static String[] rowCell15; // Formatted column 16 output
	static String[] rowCell16; // Formatted column 17 output
	static String[] rowCell17; // Formatted column 18 output
	static String[] rowCell18; // Formatted column 19 output
	static String[] rowCell19; // Formatted column 20 output
	static String loadedRecordId; // Currently loaded record id (cache)
	static String currentToken; // Current record token field for caching/comparison
		
	static {
	    fieldNames = new String[20]; // Initialise field/item name storage
	    fieldValues = new String[20]; // Initialise field/item value storage
	    columnWidths = new int[20]; // Initialise field/item flag/count storage
	    fieldWidths = new int[20]; // Initialise field/item width storage
	    fieldLimits = new int[20]; // Initialise field/item limit storage
	    fieldHints = new String[20]; // Initialise field/item hint-id storage
	    fieldNotes = new String[20]; // Initialise field/item note-id storage
	    fieldExtras = new String[20]; // Initialise field/item extra-id storage
	    recordField1 = new String[AppLoader.maxRecords]; // Initialise raw row field 1.
	    recordField2 = new String[AppLoader.maxRecords]; // Initialise raw row field 2.
	    recordField3 = new String[AppLoader.maxRecords]; // Initialise raw row field 3.
	    recordField4 = new String[AppLoader.maxRecords]; // Initialise raw row field 4.
	    recordField5 = new String[AppLoader.maxRecords]; // Initialise raw row field 5.
	    recordField6 = new String[AppLoader.maxRecords]; // Initialise raw row field 6.
	    recordField7 = new String[AppLoader.maxRecords]; // Initialise raw row field 7.
	    recordField8 = new String[AppLoader.maxRecords]; // Initialise raw row field 8.
	    recordField9 = new String[AppLoader.maxRecords]; // Initialise raw row field 9.
	    recordField10 = new String[AppLoader.maxRecords]; // Initialise raw row field 10.
	    recordField11 = new String[AppLoader.maxRecords]; // Initialise raw row field 11.
	    recordField12 = new String[AppLoader.maxRecords]; // Initialise raw row field 12.
	    recordField13 = new String[AppLoader.maxRecords]; // Initialise raw row field 13.
	    recordField14 = new String[AppLoader.maxRecords]; // Initialise raw row field 14.
	    recordField15 = new String[AppLoader.maxRecords]; // Initialise raw row field 15.
	    recordField16 = new String[AppLoader.maxRecords]; // Initialise raw row field 16.
	    recordField17 = new String[AppLoader.maxRecords]; // Initialise raw row field 17.
	    recordField18 = new String[AppLoader.maxRecords]; // Initialise raw row field 18.
	    recordField19 = new String[AppLoader.maxRecords]; // Initialise raw row field 19.
	    recordField20 = new String[AppLoader.maxRecords]; // Initialise raw row field 20.
	    rowKey = new String[AppLoader.maxRows]; // Initialise formatted column 1 storage.
	    rowTitle = new String[AppLoader.maxRows]; // Initialise formatted column 2 storage.
	    rowSubtitle = new String[AppLoader.maxRows]; // Initialise formatted column 3 storage.
	    rowFlag = new String[AppLoader.maxRows]; // Initialise formatted column 4 storage.
	    rowCell4 = new String[AppLoader.maxRows]; // Initialise formatted column 5 storage.
	    rowCell5 = new String[AppLoader.maxRows]; // Initialise formatted column 6 storage.
	    rowCell6 = new String[AppLoader.maxRows]; // Initialise formatted column 7 storage.
	    rowCell7 = new String[AppLoader.maxRows]; // Initialise formatted column 8 storage.
	    rowCell8 = new String[AppLoader.maxRows]; // Initialise formatted column 9 storage.
	    rowCell9 = new String[AppLoader.maxRows]; // Initialise formatted column 10 storage.
	    rowCell10 = new String[AppLoader.maxRows]; // Initialise formatted column 11 storage.
	    rowCell11 = new String[AppLoader.maxRows]; // Initialise formatted column 12 storage.
	    rowCell12 = new String[AppLoader.maxRows]; // Initialise formatted column 13 storage.
	    rowCell13 = new String[AppLoader.maxRows]; // Initialise formatted column 14 storage.
	    rowCell14 = new String[AppLoader.maxRows]; // Initialise formatted column 15 storage.
	    rowCell15 = new String[AppLoader.maxRows]; // Initialise formatted column 16 storage.
	    rowCell16 = new String[AppLoader.maxRows]; // Initialise formatted column 17 storage.
	    rowCell17 = new String[AppLoader.maxRows]; // Initialise formatted column 18 storage.
	    rowCell18 = new String[AppLoader.maxRows]; // Initialise formatted column 19 storage.
	    rowCell19 = new String[AppLoader.maxRows]; // Initialise formatted column 20 storage.
	}
	static String[] columnFlags = fieldValues;
	static String[] columnTitles = fieldNames;
	static String[] loadedPrimary = rowKey;
	static String[] savedPrimary = recordField1;
	static String[] savedSecondary = recordField2;
	static String[] loadedSecondary = rowTitle;
	static String[] savedCol2 = recordField3;
	static String[] savedCol3 = recordField4;
	static String[] savedCol4 = recordField5;
	static String[] savedCol5 = recordField6;
	static String[] savedCol6 = recordField7;
	static String[] savedCol7 = recordField8;
	static String[] savedCol8 = recordField9;
	static String[] savedCol9 = recordField10;
	static String[] savedCol10 = recordField11;
	static String[] savedCol11 = recordField12;
	static String[] savedCol12 = recordField13;
	static String[] savedCol13 = recordField14;
	static String[] savedCol14 = recordField15;
	static String[] savedCol15 = recordField16;
	static String[] savedCol16 = recordField17;
	static String[] savedCol17 = recordField18;
	static String[] savedCol18 = recordField19;
	static String[] savedCol19 = recordField20;
	static String[] loadedCol2 = rowSubtitle;
	static String[] loadedCol3 = rowFlag;
	static String[] loadedCol4 = rowCell4;
	static String[] loadedCol5 = rowCell5;
	static String[] loadedCol6 = rowCell6;
	static String[] loadedCol7 = rowCell7;
	static String[] loadedCol8 = rowCell8;
	static String[] loadedCol9 = rowCell9;
	static String[] loadedCol10 = rowCell10;
	static String[] loadedCol11 = rowCell11;
	static String[] loadedCol12 = rowCell12;
	static String[] loadedCol13 = rowCell13;
	static String[] loadedCol14 = rowCell14;
	static String[] loadedCol15 = rowCell15;
	static String[] loadedCol16 = rowCell16;
	static String[] loadedCol17 = rowCell17;
}
