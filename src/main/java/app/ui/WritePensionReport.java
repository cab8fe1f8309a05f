/*
 * Writes the additional pension section as one semicolon-separated record of twenty-one texts and
 * five keys, closes it with "x;", and always passes it to StatusFileWriter before either sending
 * it with PayslipRequest, keyed by the section's column names, when AppLoader.featureFlagBt is
 * set, or exporting it with ScreenInfoExporter otherwise.
 */
package app.ui;

/**
 * Serialises the pension fields refreshSection formats (initialText0..20, initialKey0..4, in record
 * order): the record as loaded, or as the screen holds it when saved (holdValues).
 * Fields 0, 4, 6, 8, 11, 12, 13 and 16 are converted to database date form, and the rest are
 * written as they are.
 */
public final class WritePensionReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		// Field order: text0, key0, text1, key1, text2, key2, text3, key3, text4, key4, then texts
		// 5 to 20; only texts 0, 2, 3, 4, 6, 7, 8 and 11 pass through DateToDb.toDbDate.
		String tempValue = DateToDb.toDbDate(AdditionalPensionSection.initialText0) + ";"
				+ AdditionalPensionSection.initialKey0
				+ ";" + AdditionalPensionSection.initialText1 + ";"
				+ AdditionalPensionSection.initialKey1 + ";" + DateToDb.toDbDate(AdditionalPensionSection.initialText2) + ";"
				+ AdditionalPensionSection.initialKey2 + ";" + DateToDb.toDbDate(AdditionalPensionSection.initialText3) + ";"
				+ AdditionalPensionSection.initialKey3+ ";" + DateToDb.toDbDate(AdditionalPensionSection.initialText4) + ";"
				+ AdditionalPensionSection.initialKey4 + ";" + AdditionalPensionSection.initialText5+ ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.initialText6) + ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.initialText7)
				+ ";" + DateToDb.toDbDate(AdditionalPensionSection.initialText8) + ";"
				+ AdditionalPensionSection.initialText9 + ";"
				+ AdditionalPensionSection.initialText10 + ";" + DateToDb.toDbDate(AdditionalPensionSection.initialText11) + ";"
				+ AdditionalPensionSection.initialText12+ ";" + AdditionalPensionSection.initialText13 + ";"
				+ AdditionalPensionSection.initialText14 + ";" + AdditionalPensionSection.initialText15 + ";"
				+ AdditionalPensionSection.initialText16+ ";" + AdditionalPensionSection.initialText17 + ";"
				+ AdditionalPensionSection.initialText18 + ";" + AdditionalPensionSection.initialText19 + ";"
				+ AdditionalPensionSection.initialText20 + ";" ;
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AdditionalPensionSection.columnNames, tempValue, AppLoader.PENSIONFILE);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
