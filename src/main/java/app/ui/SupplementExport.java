package app.ui;

/**
 * Writes the stat record (screen 67) back in the order StatTable reads it: its 21 slots as
 * computeStat formatted them; the first slot is the date and goes back to database form. "x;"
 * ends the record.
 */
public final class SupplementExport {

	static String writeSupplement(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(StatTable.outA) + ";"
				+ StatTable.outB + ";"
				+ StatTable.outC + ";"
				+ StatTable.outD + ";"
				+ StatTable.outE + ";"
				+ StatTable.outF + ";"
				+ StatTable.outG + ";"
				+ StatTable.outH + ";"
				+ StatTable.outI + ";"
				+ StatTable.outJ + ";"
				+ StatTable.outK + ";"
				+ StatTable.outL + ";"
				+ StatTable.outM + ";"
				+ StatTable.outN + ";"
				+ StatTable.outO + ";"
				+ StatTable.outP + ";"
				+ StatTable.outQ + ";"
				+ StatTable.outR + ";"
				+ StatTable.outS + ";"
				+ StatTable.outT + ";"
				+ StatTable.outU + ";";
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, StatTable.slotAliasesC, tempValue, AppLoader.statUrl);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
