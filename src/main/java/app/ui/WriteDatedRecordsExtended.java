/*
 * Builds two records from the ticket book, twenty fields per row, stopping at the first rowA entry
 * BlankOrStarCheck accepts, an "NA" entry or AppLoader.maxTicketRows; rows whose rowD entry
 * ThreeCharPrefixCheck flags are only counted in AppLoader.skippedRowCount. The first record leads
 * with "h" and the running index, the second with CodeParser2.code, the index and
 * CodeParser2.suffix; both continue with statusText and the rows and end in "x;". The index is
 * reused on a repeated request, otherwise incremented from the parsed status code, and reset to 0
 * for "h0" or a loaded state.
 */
package app.ui;

public final class WriteDatedRecordsExtended {

	static String writeDatedRecordsExtended(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempText = "";
		String tempValue = "";
		// The parsed status code holds the previous index; it must be numeric for the increment
		// below.
		tempText = CodeParser2.parseCode(TicketBook.statusCode);
		for (int i = 0; i < AppLoader.maxTicketRows; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(TicketBook.rowA[i])) {
				break;
			}
			if (TicketBook.rowA[i].equals("NA")) {
				break;
			}
			// The skip test reads column D, while the loop ends on column A.
			if (ThreeCharPrefixCheck.hasKnownPrefix(TicketBook.rowD[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + TicketBook.rowA[i] + ";" + TicketBook.rowB[i] + ";" + TicketBook.rowC[i] + ";"
						+ TicketBook.rowD[i] + ";" + TicketBook.rowE[i] + ";" + TicketBook.rowF[i] + ";"
						+ TicketBook.rowG[i] + ";" + TicketBook.rowH[i] + ";" + TicketBook.rowI[i] + ";"
						+ TicketBook.rowJ[i] + ";" + TicketBook.rowK[i] + ";" + TicketBook.rowL[i] + ";"
						+ TicketBook.rowM[i] + ";" + TicketBook.rowN[i] + ";" + TicketBook.rowO[i] + ";"
						+ TicketBook.rowP[i] + ";" + TicketBook.rowQ[i] + ";" + TicketBook.rowR[i] + ";"
						+ TicketBook.rowS[i] + ";" + TicketBook.rowT[i] + ";";
			}
		}
		boolean repeated = RepeatChecker.isRepeatedRequest(AppLoader.clientCode, AppLoader.dateKey, "eded");

		int currentIndex;
		if (repeated) {
			currentIndex = AppLoader.lastIndex;
		} else {
			// Example: a parsed "11" gives index 12; non-digits throw NumberFormatException.
			currentIndex = Integer.parseInt(tempText) + 1;
		}

		// Recorded before the reset below, so these can hold 12 while lastIndex and the written
		// index are 0.
		AppLoader.currentIndexA = currentIndex;
		AppLoader.currentIndexB = currentIndex;

		if ((TicketBook.statusCode.equals("h0")) || (AppLoader.loaded == true)) {
			currentIndex = 0;
			CodeParser2.code = "0";
		}

		AppLoader.lastIndex = currentIndex;
		String firstLine = "h" + currentIndex + ";" + TicketBook.statusText + ";" + tempValue;
		firstLine = firstLine + "x;";
		// With code "1", index 12 and suffix "b", this record starts "h1h12b;" and the first line
		// starts "h12;".
		tempValue = "h" + CodeParser2.code + "h" + currentIndex + CodeParser2.suffix + ";" + TicketBook.statusText + ";" + tempValue;
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// 20 matches the twenty fields written per row.
			PayslipRequest.sendRequestSplitFields(siteUrl, workDir, fontDir, TicketBook.extras, firstLine, AppLoader.RECFILE3, 20, "systemnumberofdatedrecords", "systemspare");
			PayslipRequest.sendRequestSplitFields(siteUrl, workDir, fontDir, TicketBook.extras, tempValue, AppLoader.NEXTFILE3, 20, "systemnumberofdatedrecords", "systemspare");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, "h" + currentIndex, firstLine);
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
