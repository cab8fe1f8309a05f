package app.ui;

/**
 * Writes the tax code record (screen 21) back in the order TaxCodeSection reads it: its 33 fields
 * as refreshSection formatted them, ended by "x;".
 */
public final class TaxCreditExport {

	static String writeTaxCredit(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = TaxCodeSection.firstValue + ";"
				+ TaxCodeSection.secondValue + ";"
				+ TaxCodeSection.thirdValue + ";"
				+ TaxCodeSection.fourthValue + ";"
				+ TaxCodeSection.fifthValue + ";"
				+ TaxCodeSection.sixthValue + ";"
				+ TaxCodeSection.seventhValue + ";"
				+ TaxCodeSection.eighthValue + ";"
				+ TaxCodeSection.ninthValue + ";"
				+ TaxCodeSection.tenthValue + ";"
				+ TaxCodeSection.eleventhValue + ";"
				+ TaxCodeSection.twelfthValue + ";"
				+ TaxCodeSection.thirteenthValue + ";"
				+ TaxCodeSection.fourteenthValue + ";"
				+ TaxCodeSection.fifteenthValue + ";"
				+ TaxCodeSection.sixteenthValue + ";"
				+ TaxCodeSection.seventeenthValue + ";"
				+ TaxCodeSection.eighteenthValue + ";"
				+ TaxCodeSection.nineteenthValue + ";"
				+ TaxCodeSection.twentiethValue + ";"
				+ TaxCodeSection.twentyFirstValue + ";"
				+ TaxCodeSection.twentySecondValue + ";"
				+ TaxCodeSection.twentyThirdValue + ";"
				+ TaxCodeSection.twentyFourthValue + ";"
				+ TaxCodeSection.twentyFifthValue + ";"
				+ TaxCodeSection.twentySixthValue + ";"
				+ TaxCodeSection.twentySeventhValue + ";"
				+ TaxCodeSection.twentyEighthValue + ";"
				+ TaxCodeSection.twentyNinthValue + ";"
				+ TaxCodeSection.thirtiethValue + ";"
				+ TaxCodeSection.thirtyFirstValue + ";"
				+ TaxCodeSection.thirtySecondValue + ";"
				+ TaxCodeSection.thirtyThirdValue + ";";
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, TaxCodeSection.taxCodes, tempValue, AppLoader.taxcUrl);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
