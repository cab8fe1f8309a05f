package app.ui;

import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

/**
 * The program's spreadsheet cell helper: writes one screen value into a sheet cell. A field whose
 * format code (after an optional leading '*', which only marks it required) starts with 'N',
 * 'J' or 'f' is numeric and goes in as a number when its text reads as one; everything else,
 * headers included (code "C"), goes in as text.
 */
public final class ExcelCellWriter {

    private ExcelCellWriter() {
    }

    public static void write(int column, int row, String text, String format, WritableSheet sheet) throws WriteException {
        String code = format.startsWith("*") ? format.substring(1) : format;
        if (code.length() > 0 && "NJf".indexOf(code.charAt(0)) >= 0) {
            try {
                sheet.addCell(new jxl.write.Number(column, row, Double.parseDouble(text.trim())));
                return;
            } catch (NumberFormatException e) {
                // not a number: written as text below
            }
        }
        sheet.addCell(new Label(column, row, text));
    }
}
