package app.ui;

/**
 * Writes the training record (screen 32) back in the layout TrainTable reads it: the header date
 * (back to database form) and value, then each row's label and eight times, ended by "x;".
 */
public final class ReturnExport {

	static String writeReturn(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(TrainTable.headerName) + ";" + TrainTable.headerValue + ";";
		// Stops at the first blank, starred or "NA" label, as the other table writers do.
		for (int i = 0; i < AppLoader.trainRowCapacity; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(TrainTable.rowLabels[i])) {
				break;
			}
			if (TrainTable.rowLabels[i].equals("NA")) {
				break;
			}
			// Rows whose label has a known prefix are counted and left out of the output.
			if (ThreeCharPrefixCheck.hasKnownPrefix(TrainTable.rowLabels[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + TrainTable.rowLabels[i] + ";" + TrainTable.rowTimesA[i] + ";"
						+ TrainTable.rowTimesB[i] + ";" + TrainTable.rowTimesC[i] + ";"
						+ TrainTable.rowTimesD[i] + ";" + TrainTable.rowTimesE[i] + ";"
						+ TrainTable.rowTimesF[i] + ";" + TrainTable.rowTimesG[i] + ";"
						+ TrainTable.rowTimesH[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// Nine fields per row: the label and the eight times.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, TrainTable.stopKeysC, tempValue, AppLoader.traiUrl, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
