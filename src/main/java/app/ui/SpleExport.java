package app.ui;

/**
 * Writes the SPLE record (screen 57) back in the order SpleTable reads it: the eleven slots as
 * computeValues formatted them, slot 6 being the computed total; the first slot is the date and
 * goes back to database form. "x;" ends the record.
 */
public final class SpleExport {

	static String writeSple(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(SpleTable.valueQ) + ";"
				+ SpleTable.valueR + ";"
				+ SpleTable.partS + ";"
				+ SpleTable.valueT + ";"
				+ SpleTable.valueU + ";"
				+ SpleTable.valueV + ";"
				+ SpleTable.totalValue + ";"
				+ SpleTable.valueX + ";"
				+ SpleTable.valueY + ";"
				+ SpleTable.valueZ + ";"
				+ SpleTable.valueA + ";";
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, SpleTable.slotAliasesC, tempValue, AppLoader.spleUrl);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
