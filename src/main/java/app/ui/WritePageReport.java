/*
 * Builds one record from the page loader: the date-converted summary text, the detail text, then
 * eight fields per row. Rows stop at the first jpegCodesA entry that BlankOrStarCheck accepts or
 * at AppLoader.maxPageRows, with no "NA" test here, and entries ThreeCharPrefixCheck flags are
 * only counted in AppLoader.skippedRowCount. The "x;"-terminated record goes to StatusFileWriter,
 * then to PayslipRequest or ScreenInfoExporter by AppLoader.featureFlagBt.
 */
package app.ui;

public final class WritePageReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(PageLoader.summaryText) + ";" + PageLoader.detailText + ";";
		for (int i = 0; i < AppLoader.maxPageRows; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(PageLoader.jpegCodesA[i])) {
				break;
			}
			if (ThreeCharPrefixCheck.hasKnownPrefix(PageLoader.jpegCodesA[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + PageLoader.jpegCodesA[i] + ";" + PageLoader.jpegCodesB[i] + ";"
						+ PageLoader.jpegCodesC[i] + ";" + PageLoader.jpegCodesD[i] + ";"
						+ PageLoader.jpegCodesE[i] + ";" + PageLoader.jpegCodesF[i] + ";"
						+ PageLoader.jpegCodesG[i] + ";" + PageLoader.jpegCodesH[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// 8 matches the eight fields written per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, PageLoader.slotNotes, tempValue, AppLoader.RECFILE8, 8, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
