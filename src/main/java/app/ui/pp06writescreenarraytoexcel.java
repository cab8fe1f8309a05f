/*
 * Exports several codes to one Excel sheet. For each input line, it takes the first field as a
 * code and fetches that code's screen record. It writes a row starting with the mode and the code,
 * then the record's ';'-separated values. When the mode has a nonzero group size, the values wrap
 * onto new rows every targetDiv values. AppLoader.sessionMode and AppLoader.currentCode are set as
 * side effects and steer which record is fetched.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class pp06writescreenarraytoexcel {

	public static void write(String[] lines, String mode, String filePath) {

		String[] values;
		// Set before the loop so the sala branch below tests this call's mode.
		AppLoader.sessionMode = mode;
		int len = lines.length;

		try {
			WritableWorkbook workbook = Workbook.createWorkbook(new File(filePath));
			WritableSheet sheet = workbook.createSheet("First Sheet", 0);
			int xw = 0;
			int yw = 0;
			for (int p = 0; p < len; p++) {
				if (StarOrDotsCheck.isStarredOrDotted(lines[p])) {
					break;
				}
				values = lines[p].split(AppLoader.markerText);
				AppLoader.currentCode = values[0];
				String[] fieldCodes = ReportColumnLookup.columnsFor(mode);
				int targetDiv = CodeDecimalPlaces.getDecimalPlaces(mode);
				String screenFileName;
				if (AppLoader.sessionMode.equals("sala")) {
					screenFileName = ScreenInfoFetcher.fetchScreenInfo(
							AppLoader.clientCode, AppLoader.sessionKeyB, "epay",
							AppLoader.currentCode, "x");
				} else {
					screenFileName = ScreenInfoFetcher.fetchScreenInfo(
							AppLoader.clientCode, AppLoader.sessionKeyB,
							AppLoader.sessionMode, AppLoader.currentCode, "x");
				}
				String[] toks = screenFileName.split(";");
				// The last ';' token is never written; for "sala" only tokens up to index 17 are
				// used.
				int e = toks.length - 1;
				if (mode.equals("sala")) {
					e = 18;
				}
				int start = 0;
				xw = 0;
				sheet.addCell(new Label(xw, yw,
						AppLoader.sessionMode));
				xw++;
				sheet.addCell(new Label(xw, yw,
						AppLoader.currentCode));
				xw++;
				// start is 2 whenever targetDiv is nonzero, since both branches assign 2. It is 0
				// for "time", 2 for "sala" with targetDiv 0, and otherwise 0.
				if (targetDiv != 0) {
					if (mode.equals("epay") || mode.equals("eded")
							|| mode.equals("eord") || mode.equals("echa")
							|| mode.equals("eord")) {
						start = 2;
					} else {
						start = 2;
					}
				}
				if (mode.equals("time")) {
					start = 0;
				}
				// Special for sala
				if ((targetDiv == 0)
						&& mode.equals("sala")) {
					start = 2;
				}
				int ww = 0;
				for (int t = start; t < e; t++) {
					// Start a new row after each group of targetDiv fields
					if (targetDiv != 0) {
						// With targetDiv 3 and start 2, tokens 2 to 4 fill one row and token 5
						// starts the next. xw restarts at 2, so continuation rows leave the mode
						// and code columns empty.
						if (ww == targetDiv) {
							yw++;
							ww = 0;
							xw = 2;
						}
					}
					// For "time", tokens after index 1 whose group position is 0 or 1 write
					// nothing but still advance the column, leaving blank cells.
					if (mode.equals("time") && (t > 1) && (ww < 2)) {
						xw++;
					} else {
						// fieldCodes is indexed by ww, so it needs an entry for every group
						// position reached. Tokens equal to textKg are skipped without advancing
						// xw, so later values shift one column left.
						if (CodeCheck.isPlainCode(fieldCodes[ww])) {
							if (!toks[t].equals(AppLoader.textKg)) {
								ExcelCellWriter.write(xw, yw,
										toks[t], fieldCodes[ww], sheet);
								xw++;
							}
						}
					}
					ww++;
				}
				yw++;
			}
			workbook.write();
			workbook.close();
		} catch (WriteException e) {
		} catch (IOException e) {
		}
	}

}
