package app.ui;

/**
 * Serialises the pension fields the screen holds (rowText0..20, rowKey0..4, in record order).
 * Fields 0, 4, 6, 8, 11, 12, 13 and 16 are converted to database date form, and the rest are
 * written as they are.
 */
public final class WritePensionReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(AdditionalPensionSection.rowText0) + ";"
				+ AdditionalPensionSection.rowKey0
				+ ";" + AdditionalPensionSection.rowText1 + ";"
				+ AdditionalPensionSection.rowKey1 + ";" + DateToDb.toDbDate(AdditionalPensionSection.rowText2) + ";"
				+ AdditionalPensionSection.rowKey2 + ";" + DateToDb.toDbDate(AdditionalPensionSection.rowText3) + ";"
				+ AdditionalPensionSection.rowKey3+ ";" + DateToDb.toDbDate(AdditionalPensionSection.rowText4) + ";"
				+ AdditionalPensionSection.rowKey4 + ";" + AdditionalPensionSection.rowText5+ ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.rowText6) + ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.rowText7)
				+ ";" + DateToDb.toDbDate(AdditionalPensionSection.rowText8) + ";"
				+ AdditionalPensionSection.rowText9 + ";"
				+ AdditionalPensionSection.rowText10 + ";" + DateToDb.toDbDate(AdditionalPensionSection.rowText11) + ";"
				+ AdditionalPensionSection.rowText12+ ";" + AdditionalPensionSection.rowText13 + ";"
				+ AdditionalPensionSection.rowText14 + ";" + AdditionalPensionSection.rowText15 + ";"
				+ AdditionalPensionSection.rowText16+ ";" + AdditionalPensionSection.rowText17 + ";"
				+ AdditionalPensionSection.rowText18 + ";" + AdditionalPensionSection.rowText19 + ";"
				+ AdditionalPensionSection.rowText20 + ";" ;
		// "x;" terminates the record. Its position after the last field is part of the format.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		// In remote mode the record is sent under pensionPartE to PENSIONFILE. Otherwise it is
		// exported locally. The status file is written in either case.
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AdditionalPensionSection.columnNames, tempValue, AppLoader.PENSIONFILE);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
