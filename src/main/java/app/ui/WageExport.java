package app.ui;

/**
 * Writes the use-four record (screen 94) back as UseFourTable reads it: the date and the second
 * header field, then nine cells a row (the rows as buildRows formatted them), ended by "x;".
 */
public final class WageExport {

	static String writeWage(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = DateToDb.toDbDate(UseFourTable.resultA) + ";" + UseFourTable.resultB + ";";
		// Stops at the first unused, blank, starred or "NA" row.
		for (int i = 0; i < UseFourTable.docLabel.length; i++) {
			if (UseFourTable.docLabel[i] == null || BlankOrStarCheck.isBlankOrStarred(UseFourTable.docLabel[i])
					|| UseFourTable.docLabel[i].equals("NA")) {
				break;
			}
			// The blank rows buildRows puts in front of a marked row are counted and left out, so
			// the screen is read again.
			if (ThreeCharPrefixCheck.hasKnownPrefix(UseFourTable.docLabel[i])) {
				AppLoader.skippedMarkerRows++;
			} else {
				tempValue = tempValue + UseFourTable.docLabel[i] + ";"
						+ UseFourTable.colB[i] + ";"
						+ UseFourTable.secondLevelOut[i] + ";"
						+ UseFourTable.thirdLevelOut[i] + ";"
						+ UseFourTable.fourthLevelOut[i] + ";"
						+ UseFourTable.fifthLevelOut[i] + ";"
						+ UseFourTable.sixthLevelOut[i] + ";"
						+ UseFourTable.colH[i] + ";"
						+ UseFourTable.colI[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// A field count of 9 matches the cells per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, UseFourTable.keyC, tempValue, AppLoader.use4Url, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}
}
