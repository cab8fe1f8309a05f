/*
 * Builds one record from the approval page: the date-converted primary text, the secondary text,
 * then nine fields per row. Rows stop at the first label that BlankOrStarCheck.isBlankOrStarred
 * accepts, an "NA" label or AppLoader.maxApprRows; labels flagged by ThreeCharPrefixCheck are
 * counted in AppLoader.skippedRowCount instead of written. The record ends with "x;", goes to
 * StatusFileWriter, then to PayslipRequest or ScreenInfoExporter by AppLoader.featureFlagBt.
 */
package app.ui;

public final class WriteApprReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(ApprPageLoader.primaryText) + ";" + ApprPageLoader.secondaryText + ";";
		for (int i = 0; i < AppLoader.maxApprRows; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(ApprPageLoader.rowLabel[i])) {
				break;
			}
			if (ApprPageLoader.rowLabel[i].equals("NA")) {
				break;
			}
			if (ThreeCharPrefixCheck.hasKnownPrefix(ApprPageLoader.rowLabel[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + ApprPageLoader.rowLabel[i] + ";" + ApprPageLoader.firstCell[i] + ";"
						+ ApprPageLoader.secondCell[i] + ";" + ApprPageLoader.thirdCell[i] + ";"
						+ ApprPageLoader.fourthCell[i] + ";" + ApprPageLoader.fifthCell[i] + ";"
						+ ApprPageLoader.sixthCell[i] + ";" + ApprPageLoader.seventhCell[i] + ";"
						+ ApprPageLoader.eighthCell[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// 9 matches the nine fields written per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, ApprPageLoader.aliasC, tempValue, AppLoader.APPRFILE, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
