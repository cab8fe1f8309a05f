/*
 * Writes the record table to a text file with nine fields per row, stopping at the first row whose
 * R and S cells are both null or both empty, or at AppLoader.recordCellLimit. Rows whose R cell
 * ThreeCharPrefixCheck flags are counted, not written, and a non-zero AppLoader.skippedRowCount
 * sets a display label. The storage route is chosen in order: encoded file, then FTP, then the
 * default saver.
 */
package app.ui;

/**
 * Joins the header, the footer, the table rows and the closing x, then saves the result under a name built by
 * plain concatenation ending in ".txt".
 */
public final class WriteRecordsFile {

	static String writeRecordsFile(String saveDir, String siteUrl, String workDir, String filePrefix) {

		String tempValue = RecordTable.headerText + ";" + RecordTable.footerText + ";";
		for (int i = 0; i < AppLoader.recordCellLimit; i++) {
			if ((RecordTable.cellsR[i] == null) && (RecordTable.cellsS[i] == null)) {
				break;
			}
			// Reached only when R or S is non-null; a null in just one of them throws
			// NullPointerException on length().
			if ((RecordTable.cellsR[i].length() == 0) && (RecordTable.cellsS[i].length() == 0)) {
				break;
			}
			if (ThreeCharPrefixCheck.hasKnownPrefix(RecordTable.cellsR[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + RecordTable.cellsR[i] + ";" + RecordTable.cellsS[i] + ";" + RecordTable.cellsT[i] + ";"
						+ RecordTable.cellsU[i] + ";" + RecordTable.cellsV[i] + ";" + RecordTable.cellsW[i] + ";" + RecordTable.cellsX[i] + ";"
						+ RecordTable.cellsY[i] + ";" + RecordTable.cellsZ[i] + ";";
			}
		}
		// skippedRowCount is not cleared in this method, so counts left by earlier writers also
		// set the label.
		if (AppLoader.skippedRowCount != 0) {
			DisplayLabelLookup.setDisplayLabel(AppLoader.labelIndex);
		}
		String cleanValue = Formatter.fixDoubleSemicolon(tempValue + "x;");
		String fileName = saveDir + siteUrl + workDir + filePrefix + ".txt";
		if (AppLoader.useEncodedFile == true) {
			FileOverwriter.writeEncodedFile(AppLoader.pbinBinDir5, fileName, cleanValue);
		} else if (AppLoader.useFtp == true) {
			FtpUploader3.uploadFtp(AppLoader.pbinUrl5, fileName, cleanValue);
		} else {
			DefaultSaver.save(AppLoader.relPbin5, fileName, cleanValue);
		}
		return "pp05write";
	}
}
