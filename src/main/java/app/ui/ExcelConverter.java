package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Turns the first sheet of an Excel (.xls) file into the text file the upload sends: one line per
 * row, each cell's text followed by ';'.
 */
public final class ExcelConverter {

    static void convert(String xlsPath, String textPath) {
        Workbook workbook = null;
        try (PrintWriter out = new PrintWriter(textPath)) {
            workbook = Workbook.getWorkbook(new File(xlsPath));
            Sheet sheet = workbook.getSheet(0);
            for (int row = 0; row < sheet.getRows(); row++) {
                StringBuilder line = new StringBuilder();
                for (Cell cell : sheet.getRow(row)) {
                    line.append(cell.getContents()).append(';');
                }
                out.println(line);
            }
        } catch (IOException | BiffException e) {
            System.err.println("*** convert " + xlsPath + ": " + e.getMessage());
        } finally {
            if (workbook != null) {
                workbook.close();
            }
        }
    }
}
