package app.ui;

/**
 * Writes the first use record (screen 91) back as semicolon-terminated values in the order the
 * reply was read; fields 1 and 3 are dates and go back to database form.
 */
public final class ExemptionExport {

	static String writeExemption(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(UseOneResponseParser.product) + ";"
				+ UseOneResponseParser.puk + ";"
				+ DateToDb.toDbDate(UseOneResponseParser.cSerial) + ";"
				+ UseOneResponseParser.cCode + ";"
				+ UseOneResponseParser.cPin + ";"
				+ UseOneResponseParser.cNetwork + ";"
				+ UseOneResponseParser.cIp + ";"
				+ UseOneResponseParser.cPort + ";"
				+ UseOneResponseParser.cConStat + ";"
				+ UseOneResponseParser.cEvent + ";"
				+ UseOneResponseParser.cEventTime + ";"
				+ UseOneResponseParser.cRate + ";"
				+ UseOneResponseParser.cUsage + ";"
				+ UseOneResponseParser.cChannelTime + ";"
				+ UseOneResponseParser.mSerial + ";"
				+ UseOneResponseParser.mVersion + ";"
				+ UseOneResponseParser.mBrand + ";"
				+ UseOneResponseParser.mCellNo + ";"
				+ UseOneResponseParser.mPwr + ";"
				+ UseOneResponseParser.mBattStat + ";"
				+ UseOneResponseParser.mMic + ";"
				+ UseOneResponseParser.mPaths + ";"
				+ UseOneResponseParser.mStorage + ";";

		// "x;" marks the end of the record.
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			PayslipRequest.sendRequest(siteUrl, workDir, fontDir, UseOneResponseParser.slotTagC, tempValue, AppLoader.use1Url);
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
