/*
 * Loads one screen record and the slot definitions that describe it, then formats and checks each
 * of its 24 parts. parseRecord takes the record from a pending body when retrying or from
 * ScreenInfoFetcher, with a fallback source. It splits the record into recordPart0 to recordPart23
 * and decodes the codes in part 23 into AppLoader. loadSlots fills the 24 slot tables from a
 * result file under the tag "pens". resolveSlots needs both to have run, since it pairs part i
 * with slot i to set the outputs, applies the "pens" status and validates parts 3 to 21.
 */
package app.ui;

public final class RecordLoader3 {

	private static String recordKey;
	private static String aliasKey;
	private static String valueA;
	private static String valueB;

	static String sectionTag;

	/**
	 * Slot tables indexed 0 to 23, in step with recordPart0 to recordPart23, and filled by
	 * loadSlots.
	 */
	static String[] slotNames;
	static String[] slotCodes;
	static int[] slotValues;
	private static int[] slotMinA;
	private static int[] slotMinB;
	private static String[] slotLabelsA;
	private static String[] slotLabelsB;
	static String[] slotLabelsC;

	/**
	 * Raw record fields in order. Part 0 first passes through DateFromDb.fromDbDate, and part 23
	 * carries the codes decoded into AppLoader.
	 */
	static String recordPart0;
	static String recordPart1;
	static String recordPart2;
	static String recordPart3;
	static String recordPart4;
	static String recordPart5;
	static String recordPart6;
	static String recordPart7;
	static String recordPart8;
	static String recordPart9;
	static String recordPart10;
	static String recordPart11;
	static String recordPart12;
	static String recordPart13;
	static String recordPart14;
	static String recordPart15;
	static String recordPart16;
	static String recordPart17;
	static String recordPart18;
	static String recordPart19;
	static String recordPart20;
	static String recordPart21;
	static String recordPart22;
	static String recordPart23;

	/**
	 * Outputs of resolveSlots, one per part. parseRecord blanks all of them and sets resolved23 to
	 * "h0" when the record is not on file.
	 */
	static String formattedPart0;
	static String formattedPart1;
	static String resolved2;
	static String formattedPart3;
	static String formattedPart4;
	static String formattedPart5;
	static String formattedPart6;
	static String resolved7;
	static String formattedPart8;
	static String formattedPart9;
	static String resolved10;
	static String formattedPart11;
	static String formattedPart12;
	static String formattedPart13;
	static String formattedPart14;
	static String formattedPart15;
	static String formattedPart16;
	static String formattedPart17;
	static String formattedPart18;
	static String formattedPart19;
	static String formattedPart20;
	static String formattedPart21;
	static String formattedPart22;
	static String resolved23;

	static {
		slotMinA = new int[24];
		slotMinB = new int[24];
		slotNames = new String[24];
		slotCodes = new String[24];
		slotValues = new int[24];
		slotLabelsA = new String[24];
		slotLabelsB = new String[24];
		slotLabelsC = new String[24];
	}

	static boolean reuseCache = true;
	static boolean verifyOnLoad = true;
	/**
	 * Key of the last slot definition loaded. Together with lastResult, it lets loadSlots skip a
	 * repeat load and restore AppLoader.resultCode.
	 */
	static String loadedKey;
	static String lastResult;

	static String parseRecord(String owner, String recordId, String section, String location, String mode) {
		// Runs on every call, including calls that abort just below.
		StateReset.resetState();
		int part = 0;
		String response;
		// This must run before the abort check, because the check reads AppLoader.abortFlag.
		IdentityValidator.validateIdentity(owner, recordId, location, mode);
		if (AppLoader.abortFlag != 0) {
			// A single space tells the caller no record was parsed; "pp04b" is returned only after
			// a full parse.
			return " ";
		} else {
			// mode 19 treats "x" requests like "p" when choosing the fallback source
			String effectiveMode = mode;
			if (AppLoader.modeCode == 19 && mode.equals("x")) {
				effectiveMode = "p";
			}

			// A retry reuses the body held in AppLoader.pendingBody instead of fetching again.
			if (AppLoader.retrying) {
				response = AppLoader.pendingBody;
			} else {
				response = ScreenInfoFetcher.fetchScreenInfo(owner, recordId, section, location, mode);
			}

			// Tried when the record is not on file or its body is under 12 characters, and only
			// for "p" requests or "x" under mode 19. The other source is always asked in mode "x".
			if ((AppLoader.notOnFile != 0 || response.length() < 12) && effectiveMode.equals("p")) {
				response = ScreenInfoOtherLoader.loadScreenInfoOther(recordId, section, location, "x");
			}

			// This flag is read after any fallback load, not before it.
			if (AppLoader.notOnFile != 0) {
				// The formatted output is emptied, its last part marking the failure, though parsing never
				// happened.
				formattedPart0 = formattedPart1 = resolved2 = formattedPart3 = formattedPart4 = formattedPart5 = formattedPart6 = resolved7 = "";
				formattedPart8 = formattedPart9 = resolved10 = formattedPart11 = formattedPart12 = formattedPart13 = formattedPart14 = "";
				formattedPart15 = formattedPart16 = formattedPart17 = formattedPart18 = formattedPart19 = formattedPart20 = formattedPart21 = formattedPart22 = "";
				resolved23 = "h0";
				return " ";
			} else {
				// Expects at least 25 fields: parts 0 to 23, then a terminator field.
				String[] parts = response.split(";");

				try {
					recordPart0 = DateFromDb.fromDbDate(parts[part++]);
					recordPart1 = parts[part++];
					recordPart2 = parts[part++];
					recordPart3 = parts[part++];
					recordPart4 = parts[part++];
					recordPart5 = parts[part++];
					recordPart6 = parts[part++];
					recordPart7 = parts[part++];
					recordPart8 = parts[part++];
					recordPart9 = parts[part++];
					recordPart10 = parts[part++];
					recordPart11 = parts[part++];
					recordPart12 = parts[part++];
					recordPart13 = parts[part++];
					recordPart14 = parts[part++];
					recordPart15 = parts[part++];
					recordPart16 = parts[part++];
					recordPart17 = parts[part++];
					recordPart18 = parts[part++];
					recordPart19 = parts[part++];
					recordPart20 = parts[part++];
					recordPart21 = parts[part++];
					recordPart22 = parts[part++];
					recordPart23 = parts[part++];
					// parts[24] is the field after the last part. Without an "x" prefix, the exit
					// dialog is shown with "Error cind".
					if (!parts[part].startsWith("x")) {
						HtmlExitDialog.showExit("Error cind");
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					HtmlExitDialog.showExit("Error P2");
				}

				// Part 23 is decoded by both CodeParser3 and PeriodCodeParser. The leading and
				// suffix texts must be integers or parseInt throws.
				AppLoader.tagText = CodeParser3.parseTag(recordPart23);
				AppLoader.leadingValue = Integer.parseInt(CodeParser3.parseLeading(recordPart23));
				AppLoader.periodTag = PeriodCodeParser.parseTag(recordPart23);
				AppLoader.suffixValue = Integer.parseInt(PeriodCodeParser.parseSuffix(recordPart23));
				// These tests use mode as passed, not effectiveMode, so a mode-19 "x" call still
				// saves its values here and skips formatPeriod.
				if (mode.equals("x")) {
					// Saves the just-parsed leading and suffix values along with the inner ones,
					// and sets parsedFlag once they are filled.
					AppLoader.savedLeading = AppLoader.leadingValue;
					AppLoader.innerLeading = Integer.parseInt(CodeParser3.parseInner(recordPart23));
					AppLoader.savedSuffix = AppLoader.suffixValue;
					AppLoader.innerSuffix = Integer.parseInt(PeriodCodeParser.parseInner(recordPart23));
					AppLoader.parsedFlag = true;
				}

				// Any mode beginning with "p" reaches here, not only "p" itself.
				if (mode.startsWith("p")) {
					PeriodCodeParser.formatPeriod(recordPart23);
				}

				return "pp04b";
			}
		}
	}

	/**
	 * Applies the same cache rule and base-variant split as ErrorRecordParser, for up to 24 slots
	 * under the tag "pens". It also keeps each non-empty label in slotLabelsA to C besides
	 * indexing it.
	 */
	static String loadSlots(String source, String key, String folder, String variant) {
		if (!AppLoader.forceReload && loadedKey.equals(key)) {
			AppLoader.resultCode = lastResult;
			return "pp04already";
		} else {
			String response = ResultFileLocator.findResultFile(key, folder, variant);
			if (AppLoader.errorCount > 0) {
				return "error";
			} else {
				String baseResponse = "";
				String tag;
				boolean sameVariant;
				if (variant.equals(AppLoader.baseKey)) {
					sameVariant = true;
					baseResponse = "x" + ";";
				} else {
					sameVariant = false;
					// When the variant differs, codes and both minimums come from this base
					// record, so it needs at least as many slots as the requested one.
					baseResponse = ResultFileLocator.findResultFile(key, folder, AppLoader.baseKey);
				}

				if (AppLoader.errorCount > 0) {
					return "error";
				} else {
					String[] fields = response.split(";");
					String[] baseFields = baseResponse.split(";");
					tag = "pens";
					recordKey = fields[0];
					aliasKey = fields[AppLoader.secondKeyIndex];
					valueA = fields[AppLoader.valueAIndex];
					valueB = fields[AppLoader.valueBIndex];
					AppLoader.valueMapA.put(tag, valueA);
					AppLoader.valueMapB.put(tag, valueB);
					AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
					lastResult = fields[AppLoader.resultCodeIndex];
					sectionTag = fields[AppLoader.sectionTagIndex];
					AppLoader.keyIndexMap.put(recordKey, tag);
					AppLoader.keyIndexMap.put(aliasKey, tag);
					// Registers "pen" and "pe". "pe" is shared with the error parser's "perr", so
					// the later load owns it.
					AppLoader.keyIndexMap.put(tag.substring(0, 3), tag);
					AppLoader.keyIndexMap.put(tag.substring(0, 2), tag);
					int length = fields.length;
					int slot = 0;
					int offset = 0;

					// each slot occupies fieldStride fields after the header
					for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
						slotNames[slot] = fields[AppLoader.nameOffset + offset];
						PrefixIndex.indexByPrefix(slotNames[slot], tag);
						if (sameVariant) {
							slotCodes[slot] = fields[AppLoader.codeOffset + offset];
							slotMinA[slot] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
							slotMinB[slot] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
						} else {
							slotCodes[slot] = baseFields[AppLoader.codeOffset + offset];
							slotMinA[slot] = Integer.parseInt(baseFields[AppLoader.minAOffset + offset]);
							slotMinB[slot] = Integer.parseInt(baseFields[AppLoader.minBOffset + offset]);
						}

						slotValues[slot] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
						if (fields[AppLoader.labelAOffset + offset].length() > 0) {
							// Concatenating with "" gives the same digits as the category parsers'
							// space trick, for example "5" for slot 5.
							String indexText = "" + slot;
							AppLoader.keyIndexMap.put(fields[AppLoader.labelAOffset + offset], indexText);
							slotLabelsA[slot] = fields[AppLoader.labelAOffset + offset];
						}

						if (fields[AppLoader.labelBOffset + offset].length() > 0) {
							String indexText = "" + slot;
							AppLoader.keyIndexMap.put(fields[AppLoader.labelBOffset + offset], indexText);
							slotLabelsB[slot] = fields[AppLoader.labelBOffset + offset];
						}

						if (fields[AppLoader.labelCOffset + offset].length() > 0) {
							String indexText = "" + slot;
							AppLoader.keyIndexMap.put(fields[AppLoader.labelCOffset + offset], indexText);
							slotLabelsC[slot] = fields[AppLoader.labelCOffset + offset];
						}

						++slot;
						offset = AppLoader.fieldStride * slot;
					}

					// Marked loaded only once the whole definition is parsed.
					loadedKey = key;
					return "pp04b";
				}
			}
		}
	}

	/**
	 * Turns each raw part into its display form using slot i's name and code for part i, then
	 * validates. Call it only after parseRecord and loadSlots have filled both sides.
	 */
	static void resolveSlots() {
		int slot = 0;
		String status;
		// Skips all work when modeFlag is 0 and notOnFile is 1, leaving the outputs as they were.
		if (AppLoader.modeFlag == 0 && AppLoader.notOnFile == 1) {
			return;
		} else {
			// Java evaluates arguments left to right, so slotNames[slot] and slotCodes[slot] are
			// read before slot++ passes that same index and advances it. The first call passes 0
			// and leaves slot at 1.
			formattedPart0 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart0);
			// Parts 1 and 2 go through CellLabeler with label sets A and B, while every other part
			// uses FieldFormatter.
			formattedPart1 = CellLabeler.label(AppLoader.labelSetA, slotNames[slot], slotCodes[slot], slot++, recordPart1);
			resolved2 = CellLabeler.label(AppLoader.labelSetB, slotNames[slot], slotCodes[slot], slot++, recordPart2);
			formattedPart3 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart3);
			formattedPart4 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart4);
			formattedPart5 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart5);
			formattedPart6 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart6);
			resolved7 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart7);
			formattedPart8 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart8);
			formattedPart9 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart9);
			resolved10 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart10);
			formattedPart11 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart11);
			formattedPart12 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart12);
			formattedPart13 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart13);
			formattedPart14 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart14);
			formattedPart15 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart15);
			formattedPart16 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart16);
			formattedPart17 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart17);
			formattedPart18 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart18);
			formattedPart19 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart19);
			formattedPart20 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart20);
			formattedPart21 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart21);
			formattedPart22 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart22);
			resolved23 = FieldFormatter.format(slotNames[slot], slotCodes[slot], slot++, recordPart23);
			// The "pens" status is applied only when no error has been counted. The assignment
			// inside the condition keeps the looked-up value for the switch, and it must be a
			// decimal integer.
			if (AppLoader.errorCount == 0 && (status = (String) AppLoader.statusMap.get("pens")) != null) {
				switch (Integer.parseInt(status)) {
					case 1:
						break;
					// Status 2 records AppLoader.errorCode with 1, then falls into case 3's break.
					// Statuses 1 and 3 do nothing, and any other number, such as 7, records 955
					// with 2.
					case 2:
						ErrorRecorder.recordError(AppLoader.errorCode, 1);
					case 3:
						break;
					default:
						ErrorRecorder.recordError(955, 2);
				}
			}

			// Validation covers parts 3 to 21 only, each checked against its own slot's code and
			// two minimums.
			CellValidator.validate(slotCodes[3], 3, recordPart3, slotMinA[3], slotMinB[3]);
			CellValidator.validate(slotCodes[4], 4, recordPart4, slotMinA[4], slotMinB[4]);
			CellValidator.validate(slotCodes[5], 5, recordPart5, slotMinA[5], slotMinB[5]);
			CellValidator.validate(slotCodes[6], 6, recordPart6, slotMinA[6], slotMinB[6]);
			CellValidator.validate(slotCodes[7], 7, recordPart7, slotMinA[7], slotMinB[7]);
			CellValidator.validate(slotCodes[8], 8, recordPart8, slotMinA[8], slotMinB[8]);
			CellValidator.validate(slotCodes[9], 9, recordPart9, slotMinA[9], slotMinB[9]);
			CellValidator.validate(slotCodes[10], 10, recordPart10, slotMinA[10], slotMinB[10]);
			CellValidator.validate(slotCodes[11], 11, recordPart11, slotMinA[11], slotMinB[11]);
			CellValidator.validate(slotCodes[12], 12, recordPart12, slotMinA[12], slotMinB[12]);
			CellValidator.validate(slotCodes[13], 13, recordPart13, slotMinA[13], slotMinB[13]);
			CellValidator.validate(slotCodes[14], 14, recordPart14, slotMinA[14], slotMinB[14]);
			CellValidator.validate(slotCodes[15], 15, recordPart15, slotMinA[15], slotMinB[15]);
			CellValidator.validate(slotCodes[16], 16, recordPart16, slotMinA[16], slotMinB[16]);
			CellValidator.validate(slotCodes[17], 17, recordPart17, slotMinA[17], slotMinB[17]);
			CellValidator.validate(slotCodes[18], 18, recordPart18, slotMinA[18], slotMinB[18]);
			CellValidator.validate(slotCodes[19], 19, recordPart19, slotMinA[19], slotMinB[19]);
			CellValidator.validate(slotCodes[20], 20, recordPart20, slotMinA[20], slotMinB[20]);
			CellValidator.validate(slotCodes[21], 21, recordPart21, slotMinA[21], slotMinB[21]);
			// When any error was counted, displayText shows the slot name at
			// AppLoader.displayIndex, which must be 0 to 23. Otherwise it is a single space.
			if (AppLoader.errorCount != 0) {
				AppLoader.displayText = slotNames[AppLoader.displayIndex];
			} else {
				AppLoader.displayText = " ";
			}

		}
	}
}
