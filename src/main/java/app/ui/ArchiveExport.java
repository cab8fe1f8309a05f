package app.ui;

/**
 * Writes the "skil" record as it was read: the header date and value, then nine cells a row
 * (SkillReplyParser's rows as buildRows left them), ended by "x;".
 */
public final class ArchiveExport {

	static String writeArchive(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(SkillReplyParser.headerText) + ";" + SkillReplyParser.footerText + ";";
		// Stops at the first blank, starred or "NA" row, so rows after a gap are never written.
		for (int i = 0; i < AppSettings.displayRowCapacity; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(SkillReplyParser.rowNames[i]) || SkillReplyParser.rowNames[i].equals("NA")) {
				break;
			}
			// Rows whose first cell has a known prefix are counted and left out of the output.
			if (ThreeCharPrefixCheck.hasKnownPrefix(SkillReplyParser.rowNames[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + SkillReplyParser.rowNames[i] + ";"
						+ SkillReplyParser.rowStages[i] + ";"
						+ SkillReplyParser.rowSlotA[i] + ";"
						+ SkillReplyParser.rowSlotB[i] + ";"
						+ SkillReplyParser.rowSlotC[i] + ";"
						+ SkillReplyParser.rowSlotD[i] + ";"
						+ SkillReplyParser.rowSlotE[i] + ";"
						+ SkillReplyParser.rowSlotF[i] + ";"
						+ SkillReplyParser.rowSlotG[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// A field count of 9 matches the cells per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, SkillReplyParser.skillExtras, tempValue, AppLoader.skilUrl, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
