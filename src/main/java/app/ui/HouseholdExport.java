package app.ui;

/**
 * Writes the star record (screen 10) back as semicolon-terminated values in the order the reply
 * was read; parts H, J and K are the dates and go back to database form.
 */
public final class HouseholdExport {

	static String writeHousehold(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(StarTable.partH) + ";"
				+ StarTable.partI + ";"
				+ DateToDb.toDbDate(StarTable.partJ) + ";"
				+ DateToDb.toDbDate(StarTable.partK) + ";"
				+ StarTable.partL + ";"
				+ StarTable.partM + ";"
				+ StarTable.partN + ";"
				+ StarTable.partO + ";"
				+ StarTable.partP + ";"
				+ StarTable.partQ + ";"
				+ StarTable.partR + ";"
				+ StarTable.partS + ";"
				+ StarTable.partT + ";"
				+ StarTable.partU + ";"
				+ StarTable.partV + ";"
				+ StarTable.partW + ";"
				+ StarTable.partX + ";"
				+ StarTable.partY + ";"
				+ StarTable.partZ + ";";

		// "x;" marks the end of the record.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, StarTable.slotAliasesC, tempValue, AppLoader.starUrl);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
