/*
 * Builds two records from the session table, eighteen fields per row, stopping at the first header
 * BlankOrStarCheck accepts, an "NA" header or AppLoader.maxSessionRows, and counting rather than
 * writing rows whose value field ThreeCharPrefixCheck flags. The first record leads with "h" and a
 * running index, the second with CodeParser2.code, the index and CodeParser2.suffix; both then
 * carry secondaryLabel and the rows and end in "x;". The index comes from RepeatChecker, the
 * parsed primary label or an "h0" reset, and is kept in AppLoader.lastIndex.
 */
package app.ui;

public final class WriteDatedRecords {

	static String writeDatedRecords(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempText = "";
		String tempValue = "";
		// Parsed before the rows are read; the result supplies the previous index number.
		tempText = CodeParser2.parseCode(SessionParser.primaryLabel);
		for (int i = 0; i < AppLoader.maxSessionRows; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(SessionParser.rowHeaders[i])) {
				break;
			}
			if (SessionParser.rowHeaders[i].equals("NA")) {
				break;
			}
			// The skip test looks at the value column, not at the header that ends the loop.
			if (ThreeCharPrefixCheck.hasKnownPrefix(SessionParser.rowValues[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + SessionParser.rowHeaders[i] + ";" + SessionParser.rowUnits[i] + ";"
						+ SessionParser.rowNotes[i] + ";" + SessionParser.rowValues[i] + ";"
						+ SessionParser.rowMinimums[i] + ";" + SessionParser.rowMaximums[i] + ";"
						+ SessionParser.rowDerived[i] + ";" + SessionParser.rowStatuses[i] + ";"
						+ SessionParser.rowCodes[i] + ";" + SessionParser.rowComments[i] + ";"
						+ SessionParser.rowRanges[i] + ";" + SessionParser.rowFormats[i] + ";"
						+ SessionParser.rowTotals[i] + ";" + SessionParser.rowChecks[i] + ";"
						+ SessionParser.rowTags[i] + ";" + SessionParser.rowAliases[i] + ";"
						+ SessionParser.rowExtraA[i] + ";" + SessionParser.rowExtraB[i] + ";";
			}
		}
		boolean repeated = RepeatChecker.isRepeatedRequest(AppLoader.clientCode, AppLoader.dateKey, "echa");

		int currentIndex;
		if (repeated) {
			currentIndex = AppLoader.lastIndex;
		} else {
			// Non-numeric parse output throws NumberFormatException; e.g. "4" gives index 5.
			currentIndex = Integer.parseInt(tempText) + 1;
		}

		// Set before the "h0" reset below, so these keep the computed index even when the written
		// one becomes 0.
		AppLoader.currentIndexA = currentIndex;
		AppLoader.currentIndexB = currentIndex;

		if ((SessionParser.primaryLabel.equals("h0")) || (AppLoader.loaded == true)) {
			currentIndex = 0;
			CodeParser2.code = "0";
		}

		AppLoader.lastIndex = currentIndex;
		String firstLine = "h" + currentIndex + ";" + SessionParser.secondaryLabel + ";" + tempValue;
		firstLine = firstLine + "x;";
		// Example: code "2", index 5 and an empty suffix give a record starting "h2h5;" followed
		// by secondaryLabel.
		tempValue = "h" + CodeParser2.code + "h" + currentIndex + CodeParser2.suffix + ";" + SessionParser.secondaryLabel + ";" + tempValue;
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// 18 matches the eighteen fields per row; both records use the same column keys but go
			// to different files.
			PayslipRequest.sendRequestSplitFields(siteUrl, workDir, fontDir, SessionParser.keysC, firstLine, AppLoader.RECFILE2, 18, "systemnumberofdatedrecords", "systemspare");
			PayslipRequest.sendRequestSplitFields(siteUrl, workDir, fontDir, SessionParser.keysC, tempValue, AppLoader.NEXTFILE2, 18, "systemnumberofdatedrecords", "systemspare");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, "h" + currentIndex, firstLine);
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
