/*
 * Writes the daily page as two records: a first line ending in "h" plus a running index, and a
 * full line whose tail also carries CodeParser2.code and CodeParser2.suffix. The index is one more
 * than the number CodeParser2.parseCode takes from lineTwentyFour, or AppLoader.lastIndex when
 * RepeatChecker reports a repeated request. It is forced to 0 when the line is "h0" or
 * AppLoader.loaded is set, and is stored back in AppLoader.lastIndex for the next repeat.
 */
package app.ui;

public final class WriteDailyRecords {

	static String writeDailyRecords(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String suffixCode = "";
		// Parsed before the empty check below, so an empty lineTwentyFour is parsed as it is and
		// only afterwards replaced with "t0".
		suffixCode = CodeParser2.parseCode(AvcPageLoader.lineTwentyFour);
		if (AvcPageLoader.lineTwentyFour.length() == 0) {
			AvcPageLoader.lineTwentyFour = "t0";
		}
		String tempValue = DateToDb.toDbDate(AvcPageLoader.lineOne) + ";" + AvcPageLoader.lineTwo + ";" + AvcPageLoader.lineThree + ";"
				+ AvcPageLoader.lineFour + ";" + AvcPageLoader.lineFive + ";" + AvcPageLoader.lineSix + ";" + AvcPageLoader.lineSeven + ";"
				+ AvcPageLoader.lineEight + ";" + AvcPageLoader.lineNine + ";" + AvcPageLoader.lineTen + ";" + AvcPageLoader.lineEleven + ";"
				+ AvcPageLoader.lineTwelve + ";" + AvcPageLoader.lineThirteen + ";" + AvcPageLoader.lineFourteen + ";" + AvcPageLoader.lineFifteen + ";"
				+ AvcPageLoader.lineSixteen + ";" + AvcPageLoader.lineSeventeen + ";" + AvcPageLoader.lineEighteen + ";" + AvcPageLoader.lineNineteen + ";"
				+ AvcPageLoader.lineTwenty + ";" + AvcPageLoader.lineTwentyOne + ";" + AvcPageLoader.lineTwentyTwo + ";" + AvcPageLoader.lineTwentyThree
				+ ";";
		boolean repeated = RepeatChecker.isRepeatedRequest(AppLoader.clientCode, AppLoader.dateKey, "avcp");

		int currentIndex;
		if (repeated == true) {
			currentIndex = AppLoader.lastIndex;
		} else {
			// parseCode must return digits here, or Integer.parseInt throws NumberFormatException;
			// e.g. "7" gives index 8.
			currentIndex = Integer.parseInt(suffixCode) + 1;
		}

		// Both counters take the index before the reset below, so they can differ from lastIndex
		// when the written index is forced to 0.
		AppLoader.currentIndexA = currentIndex;
		AppLoader.currentIndexB = currentIndex;

		if ((AvcPageLoader.lineTwentyFour.equals("h0")) || (AppLoader.loaded == true)) {
			currentIndex = 0;
			CodeParser2.code = "0";
		}

		AppLoader.lastIndex = currentIndex;
		// Example: with index 8, code "3" and suffix "a", the first line ends "h8;x;" and the full
		// line ends "h3h8a;x;".
		String firstLine = tempValue + "h" + currentIndex + ";";
		firstLine = firstLine + "x;";
		tempValue = tempValue + "h" + CodeParser2.code + "h" + currentIndex + CodeParser2.suffix + ";";
		tempValue = tempValue + "x;";
		// Unlike the other writers, this passes AvcPageLoader.active as the first argument instead
		// of false.
		StatusFileWriter.writeStatus(AvcPageLoader.active, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AvcPageLoader.aliasC, firstLine, AppLoader.RECFILE);
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AvcPageLoader.aliasC, tempValue, AppLoader.NEXTFILE);
			return "pp05write";
		} else {
			// Offline, the first line is exported under "h" plus the index and the full line under
			// fontCode.
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, "h" + currentIndex, firstLine);
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
