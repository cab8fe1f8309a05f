package app.ui;

/**
 * Writes the "use2" record as ExemptionExport writes "use1": the 23 fields of
 * UseTwoResponseParser (fields 1 and 3 dates), ended by "x;".
 */
public final class DependentExport {

	static String writeDependent(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(UseTwoResponseParser.product) + ";"
				+ UseTwoResponseParser.puk + ";"
				+ DateToDb.toDbDate(UseTwoResponseParser.cSerial) + ";"
				+ UseTwoResponseParser.cCode + ";"
				+ UseTwoResponseParser.cPin + ";"
				+ UseTwoResponseParser.cNetwork + ";"
				+ UseTwoResponseParser.cIp + ";"
				+ UseTwoResponseParser.cPort + ";"
				+ UseTwoResponseParser.cConStat + ";"
				+ UseTwoResponseParser.cEvent + ";"
				+ UseTwoResponseParser.cEventTime + ";"
				+ UseTwoResponseParser.cRate + ";"
				+ UseTwoResponseParser.cUsage + ";"
				+ UseTwoResponseParser.cChannelTime + ";"
				+ UseTwoResponseParser.mSerial + ";"
				+ UseTwoResponseParser.mVersion + ";"
				+ UseTwoResponseParser.mBrand + ";"
				+ UseTwoResponseParser.mCellNo + ";"
				+ UseTwoResponseParser.mPwr + ";"
				+ UseTwoResponseParser.mBattStat + ";"
				+ UseTwoResponseParser.mMic + ";"
				+ UseTwoResponseParser.mPaths + ";"
				+ UseTwoResponseParser.mStorage + ";";

		// "x;" marks the end of the record.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, UseTwoResponseParser.slotTagC, tempValue, AppLoader.use2Url);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
