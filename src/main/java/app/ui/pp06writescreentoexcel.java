/*
 * Writes the screen record of the current code to a new single-sheet Excel workbook. Row 0 gets
 * four fixed header cells and then column names for one group of fields. Row 1 starts with the
 * year, code, third-column value and session mode. The record's ';'-separated values follow from
 * column 4, wrapping to a new row every targetDiv values. The record is chosen by
 * AppLoader.sessionMode and AppLoader.currentCode as already set, while mode picks the column
 * codes, names and group size. Write and I/O errors are rethrown as IllegalStateException.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class pp06writescreentoexcel {

	public static void write(String mode, String filePath) {

		String[] fieldCodes = ReportColumnLookup.columnsFor(mode);
		String[] tableColumnNames = CodeTableLookup.getColumnNames(mode);
		int targetDiv = CodeDecimalPlaces.getDecimalPlaces(mode);
		String screenFileName;
		if (AppLoader.sessionMode.equals("sala")) {
			screenFileName = ScreenInfoOtherLoader.loadScreenInfoOther(
					AppLoader.yearValue, "epay", AppLoader.currentCode, "x");
		} else {
			screenFileName = ScreenInfoOtherLoader.loadScreenInfoOther(
					AppLoader.yearValue, AppLoader.sessionMode,
					AppLoader.currentCode, "x");
		}

		try {
			WritableWorkbook workbook = Workbook.createWorkbook(new File(filePath));
			WritableSheet sheet = workbook.createSheet("First Sheet", 0);
			String[] toks = screenFileName.split(";");
			int e = toks.length - 1;
			if (mode.equals("sala")) {
				e = 18;
			}
			int s = 0;
			// s ends as 2 whenever targetDiv is nonzero or the mode is "sala", and 0 otherwise;
			// both inner branches here assign 2.
			if (targetDiv != 0) {
				if (mode.equals("epay") || mode.equals("eded")
						|| mode.equals("echa")) {
					s = 2;
				} else {
					s = 2;
				}
			}
			if (targetDiv == 0) {
				if (mode.equals("sala")) {
					s = 2;
				} else {
					s = 0;
				}
			}
			// max limits the header to one group: with s 2 and targetDiv 4, names for t 2 to 5 (ww
			// 0 to 3) are written. With targetDiv 0 every token but the last is used, and "sala"
			// is fixed at 18.
			int max = s + targetDiv;
			if (targetDiv == 0) {
				max = toks.length - 1;
			}
			// Special for sala
			if (mode.equals("sala")) {
				max = 18;
			}
			ExcelCellWriter.write(0, 0, AppLoader.header1, "C",
					sheet);
			ExcelCellWriter.write(1, 0, AppLoader.header2, "C",
					sheet);
			// Column 2 gets header4 and column 3 gets header3.
			ExcelCellWriter.write(2, 0, AppLoader.header4, "C",
					sheet);

			ExcelCellWriter.write(3, 0, AppLoader.header3, "C",
					sheet);
			int h = 4;
			int yw = 1;
			int ww = 0;
			for (int t = s; t < max; t++) {
				// Only plain codes get a header column, the same test the data loop uses.
				if (CodeCheck.isPlainCode(fieldCodes[ww])) {
					ExcelCellWriter.write(h, 0,
							tableColumnNames[ww], "C", sheet);
					h++;
				}
				ww++;
			}
			h = 0;
			// the same first columns as ExcelExporter's rows appended to this workbook
			sheet.addCell(new Label(h, yw, AppLoader.yearValue));
			sheet.addCell(new Label(h + 1, yw, AppLoader.currentCode));
			sheet.addCell(new Label(h + 2, yw, AppLoader.thirdColumn));
			sheet.addCell(new Label(h + 3, yw, AppLoader.sessionMode));
			h = 4;
			ww = 0;
			for (int t = s; t < e; t++) {
				// Start a new row after each group of targetDiv fields
				if (targetDiv != 0) {
					// A wrapped row restarts at column 4, leaving the first four columns empty on
					// continuation rows.
					if (ww == targetDiv) {
						yw++;
						ww = 0;
						h = 4;
					}
				}
				if (CodeCheck.isPlainCode(fieldCodes[ww])) {
					// Values equal to textKg are skipped without advancing h, shifting later cells
					// one column left of their headers.
					if (!toks[t].equals(AppLoader.textKg)) {
						ExcelCellWriter.write(h, yw,
								toks[t], fieldCodes[ww], sheet);
						h++;
					}
				}
				ww++;
			}
			workbook.write();
			workbook.close();
		} catch (WriteException e) {
			throw new IllegalStateException("Excel export failed: " + filePath, e);
		} catch (IOException e) {
			throw new IllegalStateException("Excel export failed: " + filePath, e);
		}
	}

}
