/*
 * Serialises the twenty-six edited address values into one semicolon-separated record, converting
 * only the first through DateToDb, and ends it with "x;". The record always goes to
 * StatusFileWriter first, then is sent with PayslipRequest when AppLoader.featureFlagBt is set or
 * exported with ScreenInfoExporter otherwise; both branches return "pp05write".
 */
package app.ui;

public final class WriteAddressReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(AddressSection.editedValue0) + ";"
				+ AddressSection.editedValue1
				+ ";" + AddressSection.editedValue2 + ";"
				+ AddressSection.editedValue3 + ";"
				+ AddressSection.editedValue4 + ";"
				+ AddressSection.editedValue5 + ";"
				+ AddressSection.editedValue6 + ";"
				+ AddressSection.editedValue7 + ";"
				+ AddressSection.editedValue8 + ";"
				+ AddressSection.editedValue9 + ";"
				+ AddressSection.editedValue10 + ";"
				+ AddressSection.editedValue11 + ";"
				+ AddressSection.editedValue12 + ";"
				+ AddressSection.editedValue13 + ";"
				+ AddressSection.editedValue14 + ";"
				+ AddressSection.editedValue15 + ";"
				+ AddressSection.editedValue16 + ";"
				+ AddressSection.editedValue17 + ";"
				+ AddressSection.editedValue18 + ";"
				+ AddressSection.editedValue19 + ";"
				+ AddressSection.editedValue20 + ";"
				+ AddressSection.editedValue21 + ";"
				+ AddressSection.editedValue22 + ";" + ""
				+ AddressSection.editedValue23 + ";"
				+ AddressSection.editedValue24 + ";"
				+ AddressSection.editedValue25 + ";";

		// Any null edited value appears in the record as the text "null", as Java string
		// concatenation renders it.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AddressSection.addressPartG, tempValue, AppLoader.PAGEFILE);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
