/*
 * Writes an array of text lines to a single-sheet Excel workbook at filePath, one row per line and
 * one cell per field. Fields are split on AppLoader.markerText.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class pp06writearraytoexcel {

	public static void write(String[] lines, String filePath) {

		int len = lines.length;

		try {
			WritableWorkbook workbook = Workbook.createWorkbook(new File(filePath));
			WritableSheet sheet = workbook.createSheet("First Sheet", 0);
			int xw = 0;
			int yw = 0;
			for (int p = 0; p < len; p++) {
				// Writing stops at the first line StarOrDotsCheck flags; that line and every later
				// one are left out.
				if (StarOrDotsCheck.isStarredOrDotted(lines[p])) {
					break;
				}
				// String.split treats markerText as a regular expression.
				String[] tokens = lines[p].split(AppLoader.markerText);
				int lNum = tokens.length;
				xw = 0;
				for (int t = 0; t < lNum; t++) {
					// Each cell turns '^' into a space and '[' into '&', so "a^b[c" becomes "a
					// b&c".
					String cellText = CharReplacer.replace(tokens[t],
							'^', ' ');
					cellText = CharReplacer.replace(cellText, '[', '&');
					sheet
							.addCell(new Label(xw, yw, cellText));
					xw++;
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
