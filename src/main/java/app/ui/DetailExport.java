package app.ui;

/**
 * Writes the "qual" record as QualLoader reads it: its two header fields, then nine cells a row
 * (the rows as buildRows formatted them), ended by "x;".
 */
public final class DetailExport {

	static String writeDetail(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(QualLoader.pageKeyValue) + ";" + QualLoader.typeValue + ";";
		// Stops at the first blank, starred or "NA" row, so rows after a gap are never written.
		for (int i = 0; i < AppLoader.rowCount; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(QualLoader.outKeys[i]) || QualLoader.outKeys[i].equals("NA")) {
				break;
			}
			// Rows whose first cell has a known prefix are counted and left out of the output.
			if (ThreeCharPrefixCheck.hasKnownPrefix(QualLoader.outKeys[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + QualLoader.outKeys[i] + ";"
						+ QualLoader.outTexts[i] + ";"
						+ QualLoader.outLabels[i] + ";"
						+ QualLoader.outTags[i] + ";"
						+ QualLoader.outStarts[i] + ";"
						+ QualLoader.outEnds[i] + ";"
						+ QualLoader.outTitles[i] + ";"
						+ QualLoader.outNotes[i] + ";"
						+ QualLoader.outLinks[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// A field count of 9 matches the cells per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, QualLoader.columnLinks, tempValue, AppLoader.qualUrl, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
