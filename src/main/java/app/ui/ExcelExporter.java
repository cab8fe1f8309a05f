/*
 * Appends one record to the first sheet of an existing Excel workbook. The record text comes from
 * ScreenInfoOtherLoader and is split on semicolons; each kept value becomes a cell after four
 * fixed leading cells. CodeDecimalPlaces gives how many values go on a row, and ReportColumnLookup
 * supplies a column name per value that decides whether it is written. A copy holding the new
 * cells is written to the file named by name, which then replaces the original path.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.WritableWorkbookImpl;

public final class ExcelExporter {
    public static void writeExcel(String code, String filePath, String name) {
        // Without an existing workbook at filePath, writing is handed to pp06writescreentoexcel
        // and nothing below runs.
        if (!PathCheck.exists(filePath)) {
            pp06writescreentoexcel.write(code, filePath);
            return;
        }

        String[] columnNames = ReportColumnLookup.columnsFor(code);
        int size = CodeDecimalPlaces.getDecimalPlaces(code);

        String bufferData;
        // In sala mode the record is read from the epay source; other modes read their own.
        if (AppLoader.sessionMode.equals("sala")) {
            bufferData = ScreenInfoOtherLoader.loadScreenInfoOther(AppLoader.yearValue, "epay", AppLoader.currentCode, "x");
        } else {
            bufferData =
                    ScreenInfoOtherLoader.loadScreenInfoOther(AppLoader.yearValue, AppLoader.sessionMode, AppLoader.currentCode, "x");
        }

        try {
            // Read the existing workbook
            Workbook workbook = Workbook.getWorkbook(new File(filePath));

            // Writable copy of it, written to the temporary file
            WritableWorkbook workbookExcel;
            WritableSheet sheet;
            int row;

            WorkbookSettings workbookSettings = new WorkbookSettings();
            FileOutputStream uri = new FileOutputStream(new File(name));
            workbookExcel = (WritableWorkbook)new WritableWorkbookImpl(uri, workbook, true, workbookSettings);
            sheet = workbookExcel.getSheet(0);

            Label label;
            // New cells start on the first empty row, so each call adds below earlier exports.
            row = sheet.getRows();
            String[] ss = bufferData.split(";");

            int index;
            int indexA;
            // For sala only values before position 18 are used; otherwise the last split value is
            // left out.
            if (code.equals("sala"))
                index = 18;
            else
                index = ss.length - 1;
            int ii, jj;

            String string;

            string = AppLoader.yearValue;
            label = new Label(0, row, string);
            sheet.addCell(label);

            string = AppLoader.currentCode;
            label = new Label(1, row, string);
            sheet.addCell(label);

            string = AppLoader.thirdColumn;
            label = new Label(2, row, string);
            sheet.addCell(label);

            string = AppLoader.sessionMode;
            label = new Label(3, row, string);
            sheet.addCell(label);

            jj = 0;
            ii = 4;

            // Whenever a per-row count applies, reading starts at the third value; with no count
            // only sala skips the first two.
            if (!(size == 0)) {
                if (code.equals("epay") || code.equals("eded") || code.equals("echa"))
                    indexA = 2;
                else
                    indexA = 2;
            }
            else {
                if (code.equals("sala"))
                    indexA = 2;
                else
                    indexA = 0;
            }

            // Example: count 9 and values 2 to 19 give 18 cells, nine in columns 4 to 12, then the
            // tenth starts the next row at column 4 without repeating the four leading cells. With
            // count 0, jj never resets, so columnNames needs an entry for every value used.
            for (int i = indexA; i < index; i++) {
                if (!(size == 0)) {
                    if (jj == size) {
                        row = row + 1;
                        ii = 4;
                        jj = 0;
                    }
                }

                if (CodeCheck.isPlainCode(columnNames[jj])) {
                    // Values equal to skippedCellText are left out and take up no column.
                    if (!ss[i].equals(AppLoader.skippedCellText)) {
                        string = ss[i];
                        ExcelCellWriter.write(ii, row, string, columnNames[jj], sheet);
                        ii++;
                    }
                }

                jj++;
            }

            // The read-only source is closed before the copy is written; the original file is then
            // removed and the copy renamed onto its path.
            workbook.close();

            workbookExcel.write();
            workbookExcel.close();

            FileRemover.remove(filePath);

            File originalFile = new File(filePath);
            File updatedFile = new File(name);
            if (updatedFile.exists()) {
                updatedFile.renameTo(originalFile);
            }
        } catch (BiffException e) {
            throw new IllegalStateException("Excel export failed: " + filePath, e);
        } catch (WriteException e) {
            throw new IllegalStateException("Excel export failed: " + filePath, e);
        } catch (IOException e) {
            throw new IllegalStateException("Excel export failed: " + filePath, e);
        }
    }
}
