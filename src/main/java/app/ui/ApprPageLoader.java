package app.ui;

/**
 * Holds one APPR page at a time in static fields, so every caller shares the same state and a
 * second load overwrites the first. The definition arrays have nine slots, one for each parameter
 * record read by loadPageSet.
 */
public final class ApprPageLoader {
	// Initialized APPR parameters:
	private static String apprName, apprAlias, apprValueA, apprValueB;
	// Top level parameters:
	static String pageType, rootName, rootValue;
	static int rootCount;
	static String rootTitle, rootDetail;
	static int rootNumber;
	// Lower level definitions:
	static String[] labels = new String[9];
	static String[] formats = new String[9];
	static int[] lengths = new int[9];
	private static int[] minValues = new int[9];
	private static int[] maxValues = new int[9];
	static String[] aliasA = new String[9];
	static String[] aliasB = new String[9];
	static String[] aliasC = new String[9];
	// Header record data:
	static String headerText, headerTail;
	// Page record data (lower level):
	static String[] pageValues = new String[AppSettings.maxPageRows];
	static String[] pageUnits = new String[AppSettings.maxPageRows];
	static String[] pageNotes = new String[AppSettings.maxPageRows];
	static String[] pageCodes = new String[AppSettings.maxPageRows];
	static String[] pageStates = new String[AppSettings.maxPageRows];
	static String[] pageOffsets = new String[AppSettings.maxPageRows];
	static String[] pageWidths = new String[AppSettings.maxPageRows];
	static String[] pageHeights = new String[AppSettings.maxPageRows];
	static String[] pageTails = new String[AppSettings.maxPageRows];
	// Screen text fields:
	static String primaryText, secondaryText;
	static String[] rowLabel = new String[AppSettings.maxDisplayRows];
	static String[] firstCell = new String[AppSettings.maxDisplayRows];
	static String[] secondCell = new String[AppSettings.maxDisplayRows];
	static String[] thirdCell = new String[AppSettings.maxDisplayRows];
	static String[] fourthCell = new String[AppSettings.maxDisplayRows];
	static String[] fifthCell = new String[AppSettings.maxDisplayRows];
	static String[] sixthCell = new String[AppSettings.maxDisplayRows];
	static String[] seventhCell = new String[AppSettings.maxDisplayRows];
	static String[] eighthCell = new String[AppSettings.maxDisplayRows];
	// History:
	static String currentSource, currentKey;
	/*---------------------------------------------------------------------------
	Purpose: validates the request, obtains the page record string (from the
		pending body when retrying, otherwise by fetching it) and splits it
		into the header and page row fields.
	Inputs:
		pageSource	Site name
		pageRef		Page ID
		langCode	Language code
	Returns: "pp04b" once parsed, " " on error.
	---------------------------------------------------------------------------*/
	static String loadPageData(String pageSource, String pageRef, String typeHint,
			String langCode, String debugData) {
		// Initializes the state variables.
		StateReset.resetState();
		// Cleared before validation so that an early " " return leaves no row count from an
		// earlier page.
		AppSettings.rowTotal = 0;
		// Validates initial parameters.
		IdentityValidator.validateIdentity(pageSource, pageRef, langCode, debugData);
		if (AppSettings.loadError != 0) {
			return " ";
		}
		// Uses the pending body if being retried.
		String pageInfoStr;
		// A retry reuses the body already held rather than fetching it again. The errorState check
		// below still applies to it.
		if (AppSettings.retrying) {
			pageInfoStr = AppSettings.pendingBody;
		} else {
			// Fetches the page record string.
			pageInfoStr = ScreenInfoFetcher.fetchScreenInfo(pageSource, pageRef, typeHint, langCode, debugData);
		}
		if (AppLoader.notOnFile != 0) {
			return " ";
		}
		// Reshapes the record set if enabled.
		if (AppSettings.repairRecords) {
			// Reshaping runs before the split, so the fixed offsets below assume the reshaped
			// layout of nine fields per row.
			pageInfoStr = DelimitedDataReshaper.reshapeRecords(pageInfoStr, 9);
		}
		// Parses contents of string.
		String[] pageInfos = pageInfoStr.split(";");
		try {
			// Extracts header data.
			headerText = DateFromDb.fromDbDate(pageInfos[0]);
			headerTail = pageInfos[1];
			// Extracts page fields.
			int maxPageInfoIndex = pageInfos.length - 1;
			int seqBase = 0;
			int rowIndex = 0;
			// Layout is two header fields, then rows of nine fields, then one closing field. With
			// 21 fields there are two rows, at 2..10 and 11..19, and field 20 is the closer. The
			// limit stops before the last index so the closer is never read as row data.
			for (int infoSlot = 2; infoSlot < maxPageInfoIndex; infoSlot += 9) {
				// Extracts page data from string array.
				pageValues[rowIndex] = pageInfos[seqBase + 2];
				pageUnits[rowIndex] = pageInfos[seqBase + 3];
				pageNotes[rowIndex] = pageInfos[seqBase + 4];
				pageCodes[rowIndex] = pageInfos[seqBase + 5];
				pageStates[rowIndex] = pageInfos[seqBase + 6];
				pageOffsets[rowIndex] = pageInfos[seqBase + 7];
				pageWidths[rowIndex] = pageInfos[seqBase + 8];
				pageHeights[rowIndex] = pageInfos[seqBase + 9];
				pageTails[rowIndex] = pageInfos[seqBase + 10];
				rowIndex++;
				seqBase += 9;
			}
			// Set only when every row was copied; an index exception leaves it at 0.
			AppSettings.rowTotal = rowIndex;
			// The closing field must start with "x". This catches a truncated or misaligned record
			// whose row fields still happened to parse.
			String efgh = pageInfos[pageInfos.length - 1];
			if (!efgh.startsWith("x")) {
				HtmlExitDialog.showExit("Error cind");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}
		// Reached even after showExit, so callers cannot tell a parse failure from this return
		// value alone.
		return "pp04b";
	}
	/*---------------------------------------------------------------------------
	Purpose: reads the page definition results for the page (and, unless the
		language is the alternative language, the alternative results too) and
		stores the labels, formats, limits and aliases.
	Inputs:
		pageSource	Site name
		pageRef		Page ID
		langCode	Language code to use primarily
	Returns: "pp04b" once loaded, "pp04already" if the page was already
		loaded, "error" on error.
	---------------------------------------------------------------------------*/
	static String loadPageSet(String pageSource, String pageRef, String typeHint,
			String langCode) {
		// Checks page history for match; returns previously stored results if
		//   match found.
		if (AppSettings.alwaysReload || !currentSource.equals(pageRef)) {
		} else {
			AppSettings.resultText = currentKey;
			AppLoader.prefixText = apprValueA;
			return "pp04already";
		}
		// Reads results using page name and other input data.
		String pageInfoStr = ResultFileLocator.findResultFile(pageRef, typeHint, langCode);
		if (AppSettings.errorCount > 0) {
			return "error";
		}
		// Uses the primary list alone when the language is the alternative
		//   language; otherwise also reads the alternative list.
		int main2 = 0;
		String pageSet2 = null;
		// In the alternative language the primary list already holds formats and limits. The "x;"
		// stub only keeps pageInfo2 non-null, and it is never indexed because main2 is 1.
		if (langCode.equals(AppSettings.altLang)) {
			main2 = 1;
			pageSet2 = "x;";
		} else {
			pageSet2 = ResultFileLocator.findResultFile(pageRef, typeHint, AppSettings.altLang);
		}
		if (AppSettings.errorCount > 0) {
			return "error";
		}
		// Recorded only after both reads succeed, so a failed read is retried on the next call
		// instead of being cached.
		currentSource = pageRef;
		// Splits results into array of values.
		String[] pageInfos = pageInfoStr.split(";");
		String[] pageInfo2 = pageSet2.split(";");
		// Extracts Page type and parameter values.
		apprName = pageInfos[0];
		apprAlias = pageInfos[AppSettings.aliasIndex];
		apprValueA = AppLoader.prefixText = pageInfos[AppSettings.displayIndex];
		apprValueB = pageInfos[AppSettings.detailIndex];
		AppSettings.displayMap.put("appr", apprValueA);
		AppSettings.detailMap.put("appr", apprValueB);
		AppSettings.resultText = pageInfos[AppSettings.resultIndex];
		currentKey = pageInfos[AppSettings.resultIndex];
		pageType = pageInfos[AppSettings.pageTypeIndex];
		// Sets page table aliases.
		AppSettings.aliasMap.put(apprName, "appr");
		AppSettings.aliasMap.put(apprAlias, "appr");
		// Adds the short keys "app" and "ap" as aliases of the page table.
		AppSettings.aliasMap.put("appr".substring(0, "app".length()), "appr");
		AppSettings.aliasMap.put("appr".substring(0, "ap".length()), "appr");
		// Extracts Page Root parameters.
		int pageMainIndex = 0;
		// The first two records describe the root (name, value, count) and its title. The nine
		// parameter records follow at recordStride steps.
		rootName = pageInfos[AppSettings.labelOffset + pageMainIndex];
		if (main2 == 1) {
			rootValue = pageInfos[AppSettings.formatOffset + pageMainIndex];
		} else {
			// Formats and limits come from the alternative-language list, while labels, lengths
			// and aliases always come from the primary list.
			rootValue = pageInfo2[AppSettings.formatOffset + pageMainIndex];
		}
		rootCount = Integer.parseInt(pageInfos[AppSettings.lengthOffset
				+ pageMainIndex]);
		pageMainIndex += AppSettings.recordStride;
		rootTitle = pageInfos[AppSettings.labelOffset + pageMainIndex];
		rootDetail = pageInfos[AppSettings.formatOffset + pageMainIndex];
		rootNumber = Integer.parseInt(pageInfos[AppSettings.lengthOffset
				+ pageMainIndex]);
		// For each of nine parameter records:
		for (int seqNum = 0; seqNum < 9; seqNum++) {
			// Extracts parameter values for the page Root.
			pageMainIndex += AppSettings.recordStride;
			labels[seqNum] = pageInfos[AppSettings.labelOffset + pageMainIndex];
			// Indexes the parameter label against list of Root labels.
			PrefixIndex.indexByPrefix(labels[seqNum], "appr");
			// Extracts other parameters for APPR Page.
			if (main2 == 1) {
				formats[seqNum] = pageInfos[AppSettings.formatOffset + pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.minValueOffset
								+ pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.maxValueOffset
								+ pageMainIndex]);
			} else {
				formats[seqNum] = pageInfo2[AppSettings.formatOffset
						+ pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(pageInfo2[AppSettings.minValueOffset
								+ pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(pageInfo2[AppSettings.maxValueOffset
								+ pageMainIndex]);
			}
			lengths[seqNum] = Integer.parseInt(pageInfos[AppSettings.lengthOffset
					+ pageMainIndex]);
			// Sets aliases globally (if present).
			{
				String aliX = pageInfos[AppSettings.aliasAOffset + pageMainIndex];
				// An empty alias is skipped, so an earlier mapping for that slot stays in
				// aliasMap. The alias maps to the parameter index as a string, "0".."8".
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasAOffset + pageMainIndex], seq);
					aliasA[seqNum] = aliX;
				}
				aliX = pageInfos[AppSettings.aliasBOffset + pageMainIndex];
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasBOffset + pageMainIndex], seq);
					aliasB[seqNum] = aliX;
				}
				aliX = pageInfos[AppSettings.aliasCOffset + pageMainIndex];
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasCOffset + pageMainIndex], seq);
					aliasC[seqNum] = aliX;
				}
			}
		}
		return "pp04b";
	}
	/*---------------------------------------------------------------------------
	Purpose: formats the loaded page values into the display fields, validates
		each element and records any errors found.
	Inputs: none other.
	Returns: nothing. Result is data loaded into the display fields.
	---------------------------------------------------------------------------*/
	static void refreshPages() {
		// A record not on file is not refreshed unless the screen was edited (modeFlag).
		if ((AppLoader.modeFlag == 0) && (AppLoader.notOnFile == 1)) {
			return;
		}
		// Loads fields with formatted data.
		primaryText = FieldFormatter.format(rootName, rootValue, -1, headerText);
		secondaryText = CellLabeler.label(AppLoader.table011a, rootTitle, rootDetail, -2,
				headerTail);
		AppSettings.firstErrorRow = 0;
		// Loops over each page row.
		boolean skipRemaining = false;
		int loadIndex = 0;
		AppSettings.markerCount = 0;
		// loadIndex counts display rows and can run ahead of nextIndex when marker rows are
		// inserted. With markerMode 1, each prefixed value takes two display slots.
		for (int nextIndex = 0; nextIndex < AppSettings.maxPageRows; nextIndex++) {
			// If the value is blank, checks the row for other data.
			if (BlankOrStarCheck.isBlankOrStarred(pageValues[nextIndex])) {
				// A blank value with data in any other field except units is an error. A fully
				// blank row starts the end-of-data check.
				if (pageNotes[nextIndex].length() > 0
						|| pageCodes[nextIndex].length() > 0
						|| pageStates[nextIndex].length() > 0
						|| pageOffsets[nextIndex].length() > 0
						|| pageWidths[nextIndex].length() > 0
						|| pageHeights[nextIndex].length() > 0
						|| pageTails[nextIndex].length() > 0) {
					ErrorRecorder.recordError(AppSettings.codeBadRow, 0);
				} else {
					skipRemaining = true;
				}
			}
			// If no additional data is found in this cycle, checks for more
			//   non-blank rows, then stops loading.
			if (skipRemaining) {
				// A result of 0 means no later non-blank value, so loading stops. Otherwise the
				// gap is recorded and the remaining rows are still loaded.
				int lookAhead = TokenScanner.findNextDifferentToken(pageValues,
						nextIndex, "");
				if (lookAhead == 0) {
					break;
				} else {
					ErrorRecorder.recordError(AppSettings.codeRowOk, 0);
					skipRemaining = false;
				}
			}
			// If the value carries a marker prefix, adds a bar marker row then
			//   removes the three-character prefix.
			if (BlankCheck.startsWithPrefix(pageValues[nextIndex])) {
				if (AppSettings.markerMode == 1) {
					AppSettings.markerCount++;
					rowLabel[loadIndex] = "!!!";
					firstCell[loadIndex] = "";
					secondCell[loadIndex] = "";
					thirdCell[loadIndex] = "";
					fourthCell[loadIndex] = "";
					fifthCell[loadIndex] = "";
					sixthCell[loadIndex] = "";
					loadIndex++;
					// The three-character prefix is removed from the stored value, so a second
					// refresh no longer sees it.
					pageValues[nextIndex] = pageValues[nextIndex].substring(3);
				} else {
					ErrorRecorder.recordError(AppSettings.codeBlankSkip, 0);
				}
			}
			// Formats the row's cells.
			int numberIndex = loadIndex + 1;
			if (!ThreeCharPrefixCheck.hasKnownPrefix(pageValues[nextIndex])) {
				rowLabel[loadIndex] = FieldFormatter.format(labels[0] + " @ " + numberIndex,
						formats[0], 0, pageValues[nextIndex]);
			} else {
				// A value with a known prefix is used as the label unformatted.
				rowLabel[loadIndex] = pageValues[nextIndex];
			}
			// Unlike the other cells, the units cell is built with CellLabeler, and it is neither
			// part of the empty-cells check nor validated below.
			firstCell[loadIndex] = CellLabeler.label(
					AppLoader.table055, rowLabel[loadIndex] + " / " + labels[1] + " @ "
							+ numberIndex, formats[1], 1, pageUnits[nextIndex]);
			secondCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex] + " / "
					+ labels[2] + " @ " + numberIndex, formats[2], 2,
					pageNotes[nextIndex]);
			thirdCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex] + " / "
					+ labels[3] + " @ " + numberIndex, formats[3], 3,
					pageCodes[nextIndex]);
			fourthCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex]
					+ " / " + labels[4] + " @ " + numberIndex, formats[4], 4,
					pageStates[nextIndex]);
			fifthCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex]
					+ " / " + labels[5] + " @ " + numberIndex, formats[5], 5,
					pageOffsets[nextIndex]);
			sixthCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex]
					+ " / " + labels[6] + " @ " + numberIndex, formats[6], 6,
					pageWidths[nextIndex]);
			seventhCell[loadIndex] = FieldFormatter.format(
					rowLabel[loadIndex] + " / " + labels[7] + " @ " + numberIndex,
					formats[7], 7, pageHeights[nextIndex]);
			eighthCell[loadIndex] = FieldFormatter.format(rowLabel[loadIndex]
					+ " / " + labels[8] + " @ " + numberIndex, formats[8], 8,
					pageTails[nextIndex]);
			// Reports rows whose cells are all empty.
			if ((secondCell[loadIndex].length() == 0)
					&& (thirdCell[loadIndex].length() == 0)
					&& (fourthCell[loadIndex].length() == 0)
					&& (fifthCell[loadIndex].length() == 0)
					&& (sixthCell[loadIndex].length() == 0)
					&& (seventhCell[loadIndex].length() == 0)
					&& (eighthCell[loadIndex].length() == 0)) {
				ErrorRecorder.recordError(AppSettings.codeEmptyCells, 0);
			}
			// Validates each element.
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[0] + " @ "
					+ numberIndex, formats[0], 0, pageValues[nextIndex],
					minValues[0], maxValues[0]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[2] + " @ "
					+ numberIndex, formats[2], 2, pageNotes[nextIndex],
					minValues[2], maxValues[2]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[3] + " @ "
					+ numberIndex, formats[3], 3, pageCodes[nextIndex],
					minValues[3], maxValues[3]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[4] + " @ "
					+ numberIndex, formats[4], 4, pageStates[nextIndex],
					minValues[4], maxValues[4]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[5] + " @ "
					+ numberIndex, formats[5], 5, pageOffsets[nextIndex],
					minValues[5], maxValues[5]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[6] + " @ "
					+ numberIndex, formats[6], 6, pageWidths[nextIndex],
					minValues[6], maxValues[6]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[7] + " @ "
					+ numberIndex, formats[7], 7, pageHeights[nextIndex],
					minValues[7], maxValues[7]);
			CellValidator.validate(rowLabel[loadIndex] + " / " + labels[8] + " @ "
					+ numberIndex, formats[8], 8, pageTails[nextIndex],
					minValues[8], maxValues[8]);
			// Records the first row containing an error.
			if ((AppSettings.errorCount != 0) && (AppSettings.firstErrorRow == 0)) {
				AppSettings.firstErrorRow = loadIndex + 1;
			}
			loadIndex++;
		}
		// Checks status of APPR page.
		if (AppSettings.errorCount == 0) {
			String pageStatusNow = (String) AppSettings.resultMap.get("appr");
			if (pageStatusNow == null) {
			} else {
				// Status 2 flags row 1. Statuses 1 and 3 pass. Any other number records error 955,
				// and a non-numeric status throws NumberFormatException.
				switch (Integer.parseInt(pageStatusNow)) {
				case 1:
					break;
				case 2:
					AppSettings.firstErrorRow = 1;
					ErrorRecorder.recordError(AppSettings.codeApprStatus, 0);
					break;
				case 3:
					break;
				default:
					ErrorRecorder.recordError(955, 2);
				}
			}
		}
		// Advances progress when fewer rows were loaded than expected.
		if (loadIndex + 1 < AppSettings.rowTotal) {
			ProgressAdvancer.advanceTo(AppSettings.progressStep);
		}
		if (loadIndex != 0) {
			AppSettings.rowTotal = loadIndex;
		}
		if (AppSettings.rowTotal == 0) {
			AppSettings.firstErrorRow = 1;
			ErrorRecorder.recordError(AppSettings.codeNoRows, 0);
		}
		if (AppSettings.markerCount != 0) {
			DisplayLabelLookup.setDisplayLabel(AppSettings.displayLabelIdx);
		}
		AppSettings.statusText = " ";
		if (AppSettings.errorCount != 0) {
			// selectedIdx values 0 and above pick a parameter label, -1 picks the root name, and
			// any other negative picks the root title.
			if (AppSettings.selectedIdx >= 0) {
				AppSettings.statusText = labels[AppSettings.selectedIdx];
			} else {
				if (AppSettings.selectedIdx == -1) {
					AppSettings.statusText = rootName;
				} else {
					AppSettings.statusText = rootTitle;
				}
			}
		}
	}
}
