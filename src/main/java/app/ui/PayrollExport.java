package app.ui;

/**
 * Writes the third user table (screen 93) back in the layout UseThreeTable reads it: the header
 * date (back to database form) and tail, then each row's id and eight texts, ended by "x;".
 */
public final class PayrollExport {

	static String writePayroll(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(UseThreeTable.decodedHeader) + ";" + UseThreeTable.headerTail + ";";
		// Stops at the first blank, starred or "NA" id, as the other table writers do.
		for (int i = 0; i < AppLoader.maxTotalDocs; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(UseThreeTable.rowIds[i])) {
				break;
			}
			if (UseThreeTable.rowIds[i].equals("NA")) {
				break;
			}
			// Rows whose id has a known prefix are counted and left out of the output.
			if (ThreeCharPrefixCheck.hasKnownPrefix(UseThreeTable.rowIds[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + UseThreeTable.rowIds[i] + ";" + UseThreeTable.rowTextA[i] + ";"
						+ UseThreeTable.rowTextB[i] + ";" + UseThreeTable.rowTextC[i] + ";"
						+ UseThreeTable.rowTextD[i] + ";" + UseThreeTable.rowTextE[i] + ";"
						+ UseThreeTable.rowTextF[i] + ";" + UseThreeTable.rowTextG[i] + ";"
						+ UseThreeTable.rowTextH[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// Nine fields per row: the id and the eight texts.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, UseThreeTable.keyC, tempValue, AppLoader.use3Url, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
