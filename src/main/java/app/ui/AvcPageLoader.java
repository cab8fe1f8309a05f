package app.ui;

/**
 * Single-record page with 24 fixed fields, each shown on its own display line. State is static and
 * shared, so a second load overwrites the first.
 */
public final class AvcPageLoader {
	// Initialized AVC parameters:
	private static String avcName;
	private static String avcAlias;
	private static String avcValueA;
	private static String avcValueB;
	// Top level parameters:
	static String pageType;
	// Lower level definitions:
	static String[] labels = new String[24];
	static String[] formats = new String[24];
	static int[] lengths = new int[24];
	private static int[] minValues = new int[24];
	private static int[] maxValues = new int[24];
	private static String[] aliasA = new String[24];
	private static String[] aliasB = new String[24];
	static String[] aliasC = new String[24];
	// Header text fields:
	static String headerText;
	static String headerVersion;
	static String headerDate;
	static String headerOwner;
	static String headerCode;
	static String headerStatus;
	static String headerNote;
	static String headerFlags;
	static String headerRef;
	static String headerSource;
	// Page table fields:
	static String pageValues;
	static String pageUnits;
	static String pageNotes;
	static String pageCodes;
	static String pageStates;
	static String pageOffsets;
	static String pageWidths;
	static String pageHeights;
	static String pageTails;
	static String pageSizes;
	static String pageKinds;
	static String rowLabel;
	static String rowTail;
	static String rowSpec;
	// Display only values:
	static String lineOne;
	static String lineTwo;
	static String lineThree;
	static String lineFour;
	static String lineFive;
	static String lineSix;
	static String lineSeven;
	static String lineEight;
	static String lineNine;
	static String lineTen;
	static String lineEleven;
	static String lineTwelve;
	static String lineThirteen;
	static String lineFourteen;
	static String lineFifteen;
	static String lineSixteen;
	static String lineSeventeen;
	static String lineEighteen;
	static String lineNineteen;
	static String lineTwenty;
	static String lineTwentyOne;
	static String lineTwentyTwo;
	static String lineTwentyThree;
	static String lineTwentyFour;
	static boolean ready = true;
	static boolean active = true;
	// History:
	static String currentKey;
	static String currentValue;
	/*---------------------------------------------------------------------------
	Purpose: validates the request, obtains the page record string (from the
		pending body when retrying, otherwise by fetching it, with a fallback
		in "p" mode) and splits it into the page fields.
	Inputs:
		pageSource	Site name
		pageRef		Page ID
		langCode	Language code
	Returns: "pp04b" once parsed, " " on error.
	---------------------------------------------------------------------------*/
	static String loadPageData(String pageSource, String pageRef,
			String typeHint, String langCode, String debugData) {
		// Initializes the state variables.
		StateReset.resetState();
		// Validates initial parameters.
		IdentityValidator.validateIdentity(pageSource, pageRef, langCode, debugData);
		if (AppSettings.loadError != 0) {
			return " ";
		}
		// Determines the fallback mode.
		String writeFile = debugData;
		// Fallback "p" mode is used only when modeCode is 0x13 and the debug flag is exactly "x".
		if ((AppSettings.modeCode == 0x13) && debugData.equals("x")) {
			writeFile = "p";
		}
		// Uses the pending body if being retried.
		String pageInfoStr;
		if (AppSettings.retrying) {
			pageInfoStr = AppSettings.pendingBody;
		} else {
			// Fetches the page record string.
			pageInfoStr = ScreenInfoFetcher.fetchScreenInfo(pageSource, pageRef, typeHint, langCode, debugData);
		}
		// Falls back to the other screen info when the fetch failed or
		//   returned too little.
		if (((AppLoader.notOnFile != 0) || (pageInfoStr.length() < 12))
				&& writeFile.equals("p")) {
			pageInfoStr = ScreenInfoOtherLoader.loadScreenInfoOther(pageRef, typeHint, langCode, "x");
		}
		// Signals error if one has occurred.
		if (AppLoader.notOnFile != 0) {
			// Empties the display lines and marks the error on the last as well as returning " ".
			lineOne = lineTwo = lineThree = lineFour = lineFive = lineSix = lineSeven = lineEight = lineNine = lineTen = lineEleven = lineTwelve = "";
			lineThirteen = lineFourteen = lineFifteen = lineSixteen = lineSeventeen = lineEighteen = lineNineteen = lineTwenty = "";
			lineTwentyOne = lineTwentyTwo = lineTwentyThree = "";
			lineTwentyFour = "h0";
			return " ";
		}
		// Parses contents of string.
		String[] pageInfos = pageInfoStr.split(";");
		try {
			// Extracts page data.
			headerText = DateFromDb.fromDbDate(pageInfos[0]);
			headerVersion = pageInfos[1];
			headerDate = pageInfos[2];
			headerOwner = pageInfos[3];
			headerCode = pageInfos[4];
			headerStatus = pageInfos[5];
			headerNote = pageInfos[6];
			headerFlags = pageInfos[7];
			headerRef = pageInfos[8];
			headerSource = pageInfos[9];
			pageValues = pageInfos[10];
			pageUnits = pageInfos[11];
			pageNotes = pageInfos[12];
			pageCodes = pageInfos[13];
			pageStates = pageInfos[14];
			pageOffsets = pageInfos[15];
			pageWidths = pageInfos[16];
			pageHeights = pageInfos[17];
			pageTails = pageInfos[18];
			pageSizes = pageInfos[19];
			pageKinds = pageInfos[20];
			rowLabel = pageInfos[21];
			rowTail = pageInfos[22];
			rowSpec = pageInfos[23];
			String efgh = pageInfos[24];
			if (!efgh.startsWith("x")) {
				HtmlExitDialog.showExit("Error cind");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}
		// Extracts code values from the last page field.
		AppSettings.valueA = CodeParser3.parseTag(rowSpec);
		AppSettings.lengthA = Integer.parseInt(CodeParser3.parseLeading(rowSpec));
		AppSettings.valueB = PeriodCodeParser.parseTag(rowSpec);
		AppSettings.lengthB = Integer.parseInt(PeriodCodeParser.parseSuffix(rowSpec));
		// Extracts ranges in "x" mode.
		if (debugData.equals("x")) {
			// In "x" mode the leading lengths become the lower bounds and the inner values the
			// upper bounds, and rangeSet records that the bounds are present.
			AppSettings.minLenA = AppSettings.lengthA;
			AppSettings.maxLenA = Integer.parseInt(CodeParser3.parseInner(rowSpec));
			AppSettings.minLenB = AppSettings.lengthB;
			AppSettings.maxLenB = Integer.parseInt(PeriodCodeParser.parseInner(rowSpec));
			AppSettings.rangeSet = true;
		}
		// Formats the period value in "p" mode.
		if (debugData.startsWith("p")) {
			PeriodCodeParser.formatPeriod(rowSpec);
		}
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
		if (AppSettings.alwaysReload || !currentKey.equals(pageRef)) {
		} else {
			AppSettings.resultText = currentValue;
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
		if (langCode.equals(AppSettings.altLang)) {
			main2 = 1;
			pageSet2 = "x;";
		} else {
			pageSet2 = ResultFileLocator.findResultFile(pageRef, typeHint, AppSettings.altLang);
		}
		if (AppSettings.errorCount > 0) {
			return "error";
		}
		// Recorded only after both reads succeed, so a failed load is not cached.
		currentKey = pageRef;
		// Splits results into array of values.
		String[] pageInfos = pageInfoStr.split(";");
		String[] pageInfo2 = pageSet2.split(";");
		// Extracts page type and parameter values.
		avcName = pageInfos[0];
		avcAlias = pageInfos[AppSettings.aliasIndex];
		avcValueA = pageInfos[AppSettings.displayIndex];
		avcValueB = pageInfos[AppSettings.detailIndex];
		AppSettings.displayMap.put("avc", avcValueA);
		AppSettings.detailMap.put("avc", avcValueB);
		// The same display and detail values are also stored under "avcp", the key that
		// refreshPages reads the page status from.
		AppSettings.displayMap.put("avcp", avcValueA);
		AppSettings.detailMap.put("avcp", avcValueB);
		AppSettings.resultText = pageInfos[AppSettings.resultIndex];
		currentValue = pageInfos[AppSettings.resultIndex];
		pageType = pageInfos[AppSettings.pageTypeIndex];
		// Sets page table aliases.
		AppSettings.aliasMap.put(avcName, "avc");
		AppSettings.aliasMap.put(avcAlias, "avc");
		// Extracts page Root parameters.
		int pageMainIndex = 0;
		// Determines the size of the results.
		int pageEnd = pageInfos.length;
		// For each parameter record:
		for (int seqNum = 0, offset = AppSettings.labelOffset; offset < pageEnd; seqNum++, offset += AppSettings.recordStride) {
			// Extracts parameter values for the page Root.
			labels[seqNum] = pageInfos[AppSettings.labelOffset + pageMainIndex];
			// Indexes the parameter label against list of Root labels.
			String label = labels[seqNum];
			Object o = null;
			PrefixIndex.indexByPrefix(label, "avc");
			// Extracts other parameters for page AVC.
			if (main2 == 1) {
				formats[seqNum] = pageInfos[AppSettings.formatOffset
						+ pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.minValueOffset
								+ pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.maxValueOffset
								+ pageMainIndex]);
			} else {
				// Formats and limits come from the alternative list unless the language is the
				// alternative one. Labels, lengths and aliases always come from the primary list.
				formats[seqNum] = pageInfo2[AppSettings.formatOffset + pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(pageInfo2[AppSettings.minValueOffset + pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(pageInfo2[AppSettings.maxValueOffset + pageMainIndex]);
			}
			lengths[seqNum] = Integer.parseInt(pageInfos[AppSettings.lengthOffset
					+ pageMainIndex]);
			// Sets aliases globally (if present).
			{
				String aliX = pageInfos[AppSettings.aliasAOffset + pageMainIndex];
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
			pageMainIndex += AppSettings.recordStride;
		}
		return "pp04b";
	}
	/*---------------------------------------------------------------------------
	Purpose: formats the loaded page values into the display fields, checks
		the page status and validates each element.
	Inputs: none other.
	Returns: nothing. Result is data loaded into the display fields.
	---------------------------------------------------------------------------*/
	static void refreshPages() {
		// A record not on file is not refreshed unless the screen was edited (modeFlag).
		if ((AppLoader.modeFlag == 0) && (AppLoader.notOnFile == 1)) {
			return;
		}
		// Loads fields with formatted data.
		lineOne = FieldFormatter.format(labels[0], formats[0], 0,
				headerText);
		// Lines two and three use CellLabeler with their own styles, while the others use
		// FieldFormatter.
		lineTwo = CellLabeler.label(AppLoader.table011a, labels[1],
				formats[1], 1, headerVersion);
		lineThree = CellLabeler.label(AppLoader.table330,
				labels[2], formats[2], 2, headerDate);
		lineFour = FieldFormatter.format(labels[3], formats[3], 3,
				headerOwner);
		lineFive = FieldFormatter.format(labels[4], formats[4], 4,
				headerCode);
		lineSix = FieldFormatter.format(labels[5], formats[5], 5,
				headerStatus);
		lineSeven = FieldFormatter.format(labels[6], formats[6],
				6, headerNote);
		lineEight = FieldFormatter.format(labels[7], formats[7],
				7, headerFlags);
		lineNine = FieldFormatter.format(labels[8], formats[8], 8,
				headerRef);
		lineTen = FieldFormatter.format(labels[9], formats[9], 9,
				headerSource);
		lineEleven = FieldFormatter.format(labels[10], formats[10],
				10, pageValues);
		lineTwelve = FieldFormatter.format(labels[11],
				formats[11], 11, pageUnits);
		lineThirteen = FieldFormatter.format(labels[12],
				formats[12], 12, pageNotes);
		lineFourteen = FieldFormatter.format(labels[13],
				formats[13], 13, pageCodes);
		lineFifteen = FieldFormatter.format(labels[14],
				formats[14], 14, pageStates);
		lineSixteen = FieldFormatter.format(labels[15],
				formats[15], 15, pageOffsets);
		lineSeventeen = FieldFormatter.format(labels[16],
				formats[16], 16, pageWidths);
		lineEighteen = FieldFormatter.format(labels[17],
				formats[17], 17, pageHeights);
		lineNineteen = FieldFormatter.format(
				labels[18], formats[18], 18, pageTails);
		lineTwenty = FieldFormatter.format(labels[19],
				formats[19], 19, pageSizes);
		lineTwentyOne = FieldFormatter.format(labels[20],
				formats[20], 20, pageKinds);
		lineTwentyTwo = FieldFormatter.format(labels[21],
				formats[21], 21, rowLabel);
		lineTwentyThree = FieldFormatter.format(labels[22],
				formats[22], 22, rowTail);
		lineTwentyFour = FieldFormatter.format(labels[23],
				formats[23], 23, rowSpec);
		// Checks status of AVC page.
		if (AppSettings.errorCount == 0) {
			String pageStatusNow = (String) AppSettings.resultMap.get("avcp");
			if (pageStatusNow == null) {
			} else {
				// Status 2 records codeAvcStatus. Statuses 1 and 3 pass. Other numbers record 955,
				// and non-numeric text throws.
				switch (Integer.parseInt(pageStatusNow)) {
				case 1:
					break;
				case 2:
					ErrorRecorder.recordError(AppSettings.codeAvcStatus, 1);
					break;
				case 3:
					break;
				default:
					ErrorRecorder.recordError(955, 2);
				}
			}
		}
		// Validates each element.
		CellValidator.validate(formats[3], 3, headerOwner,
				minValues[3], maxValues[3]);
		CellValidator.validate(formats[4], 4, headerCode,
				minValues[4], maxValues[4]);
		CellValidator.validate(formats[5], 5, headerStatus,
				minValues[5], maxValues[5]);
		CellValidator.validate(formats[6], 6, headerNote,
				minValues[6], maxValues[6]);
		CellValidator.validate(formats[7], 7, headerFlags,
				minValues[7], maxValues[7]);
		CellValidator.validate(formats[8], 8, headerRef,
				minValues[8], maxValues[8]);
		CellValidator.validate(formats[9], 9, headerSource,
				minValues[9], maxValues[9]);
		CellValidator.validate(formats[10], 10, pageValues,
				minValues[10], maxValues[10]);
		CellValidator.validate(formats[11], 11, pageUnits,
				minValues[11], maxValues[11]);
		CellValidator.validate(formats[12], 12, pageNotes,
				minValues[12], maxValues[12]);
		CellValidator.validate(formats[13], 13, pageCodes,
				minValues[13], maxValues[13]);
		CellValidator.validate(formats[14], 14, pageStates,
				minValues[14], maxValues[14]);
		CellValidator.validate(formats[15], 15,
				pageOffsets, minValues[15], maxValues[15]);
		CellValidator.validate(formats[16], 16, pageWidths,
				minValues[16], maxValues[16]);
		CellValidator.validate(formats[17], 17,
				pageHeights, minValues[17], maxValues[17]);
		CellValidator.validate(formats[18], 18, pageTails,
				minValues[18], maxValues[18]);
		CellValidator.validate(formats[19], 19, pageSizes,
				minValues[19], maxValues[19]);
		CellValidator.validate(formats[20], 20, pageKinds,
				minValues[20], maxValues[20]);
		CellValidator.validate(formats[21], 21, rowLabel,
				minValues[21], maxValues[21]);
		AppSettings.statusText = " ";
		if (AppSettings.errorCount != 0) {
			// selectedIdx must be a valid label index here. A negative value throws, unlike in the
			// APPR loader.
			AppSettings.statusText = labels[AppSettings.selectedIdx];
		}
	}
}
