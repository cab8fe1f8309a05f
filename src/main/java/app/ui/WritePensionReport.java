package app.ui;

/**
 * Serialises the pension fields in a fixed order. Fields F, J, L, N, Q, R, S and V are converted
 * to database date form, and the rest are written as they are.
 */
public final class WritePensionReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(AdditionalPensionSection.pensionPartF) + ";"
				+ AdditionalPensionSection.pensionPartG
				+ ";" + AdditionalPensionSection.pensionPartH + ";"
				+ AdditionalPensionSection.pensionPartI + ";" + DateToDb.toDbDate(AdditionalPensionSection.pensionPartJ) + ";"
				+ AdditionalPensionSection.pensionPartK + ";" + DateToDb.toDbDate(AdditionalPensionSection.pensionPartL) + ";"
				+ AdditionalPensionSection.pensionPartM+ ";" + DateToDb.toDbDate(AdditionalPensionSection.pensionPartN) + ";"
				+ AdditionalPensionSection.pensionPartO + ";" + AdditionalPensionSection.pensionPartP+ ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.pensionPartQ) + ";"
				+ DateToDb.toDbDate(AdditionalPensionSection.pensionPartR)
				+ ";" + DateToDb.toDbDate(AdditionalPensionSection.pensionPartS) + ";"
				+ AdditionalPensionSection.pensionPartT + ";"
				+ AdditionalPensionSection.pensionPartU + ";" + DateToDb.toDbDate(AdditionalPensionSection.pensionPartV) + ";"
				+ AdditionalPensionSection.pensionPartW+ ";" + AdditionalPensionSection.pensionPartX + ";"
				+ AdditionalPensionSection.pensionPartY + ";" + AdditionalPensionSection.pensionPartZ + ";"
				+ AdditionalPensionSection.pensionPartAa+ ";" + AdditionalPensionSection.pensionPartAb + ";"
				+ AdditionalPensionSection.pensionPartAc + ";" + AdditionalPensionSection.pensionPartAd + ";"
				+ AdditionalPensionSection.pensionPartAe + ";" ;
		// "x;" terminates the record. Its position after the last field is part of the format.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		// In remote mode the record is sent under pensionPartE to PENSIONFILE. Otherwise it is
		// exported locally. The status file is written in either case.
		if (AppLoader.remoteSave == true) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AdditionalPensionSection.pensionPartE, tempValue, AppLoader.PENSIONFILE);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
