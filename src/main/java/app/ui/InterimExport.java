package app.ui;

/**
 * Writes the reference record (screen 12) back as semicolon-terminated values in the order the
 * reply was read; only the first field is a date and goes back to database form.
 */
public final class InterimExport {

	static String writeInterim(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(ReferenceSession.refCode) + ";"
				+ ReferenceSession.refLabel + ";"
				+ ReferenceSession.refAddress + ";"
				+ ReferenceSession.refPort + ";"
				+ ReferenceSession.refRoute + ";"
				+ ReferenceSession.refHost + ";"
				+ ReferenceSession.refPath + ";"
				+ ReferenceSession.refQuery + ";"
				+ ReferenceSession.refTarget + ";"
				+ ReferenceSession.refMode + ";"
				+ ReferenceSession.refLevel + ";"
				+ ReferenceSession.refScope + ";"
				+ ReferenceSession.refTimeout + ";";

		// "x;" marks the end of the record.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, ReferenceSession.hintsC, tempValue, AppLoader.refeUrl);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
