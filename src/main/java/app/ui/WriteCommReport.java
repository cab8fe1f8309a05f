/*
 * Builds one record from the comm record tables: the date-converted title, the subtitle, then
 * seven fields per row. Rows stop at the first commOutW entry BlankOrStarCheck accepts, an "NA"
 * entry or AppLoader.maxCommRows; entries ThreeCharPrefixCheck flags are only counted in
 * AppLoader.skippedRowCount. The "x;"-terminated record goes to StatusFileWriter, then to
 * PayslipRequest or ScreenInfoExporter by AppLoader.featureFlagBt.
 */
package app.ui;

public final class WriteCommReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(CommRecord.commTitleCell) + ";" + CommRecord.commSubtitleCell + ";";
		for (int i = 0; i < AppLoader.maxCommRows; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(CommRecord.commOutW[i])) {
				break;
			}
			if (CommRecord.commOutW[i].equals("NA")) {
				break;
			}
			if (ThreeCharPrefixCheck.hasKnownPrefix(CommRecord.commOutW[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + CommRecord.commOutW[i] + ";" + CommRecord.commCell1[i] + ";"
						+ CommRecord.commCell2[i] + ";" + CommRecord.commCell3[i] + ";"
						+ CommRecord.commCell4[i] + ";" + CommRecord.commCell5[i] + ";"
						+ CommRecord.commCell6[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// 7 matches the seven fields written per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, CommRecord.commExtras, tempValue, AppLoader.RECFILE4, 7, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
