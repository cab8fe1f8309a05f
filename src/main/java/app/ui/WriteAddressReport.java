package app.ui;

/**
 * Serialises the address fields as semicolon-terminated values. Only the first field is converted
 * to database date form.
 */
public final class WriteAddressReport {

	static String writeReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(AddressSection.addressPartH) + ";"
				+ AddressSection.addressPartI
				+ ";" + AddressSection.addressPartJ + ";"
				+ AddressSection.addressPartK + ";"
				+ AddressSection.addressPartL + ";"
				+ AddressSection.addressPartM + ";"
				+ AddressSection.addressPartN + ";"
				+ AddressSection.addressPartO + ";"
				+ AddressSection.addressPartP + ";"
				+ AddressSection.addressPartQ + ";"
				+ AddressSection.addressPartR + ";"
				+ AddressSection.addressPartS + ";"
				+ AddressSection.addressPartT + ";"
				+ AddressSection.addressPartU + ";"
				+ AddressSection.addressPartV + ";"
				+ AddressSection.addressPartW + ";"
				+ AddressSection.addressPartX + ";"
				+ AddressSection.addressPartY + ";"
				+ AddressSection.addressPartZ + ";"
				+ AddressSection.addressPartAa + ";"
				+ AddressSection.addressPartAb + ";"
				+ AddressSection.addressPartAc + ";"
				+ AddressSection.addressPartAd + ";" + ""
				+ AddressSection.addressPartAe + ";"
				+ AddressSection.addressPartAf + ";"
				+ AddressSection.addressPartAg + ";";

		// "x;" marks the end of the record.
		tempValue = tempValue + "x;";
		// The local status write happens in both the remote and the local save mode.
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		// Remote save sends the record under addressPartG; otherwise it is exported to screen
		// info. Both paths return "pp05write".
		if (AppLoader.remoteSave == true) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, AddressSection.addressPartG, tempValue, AppLoader.PAGEFILE);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}

	}
}
