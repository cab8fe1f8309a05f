/*
 * Appends one record as tab-separated lines to filePath, reading it the same way ExcelExporter
 * does. The first line starts with year, current code, third column and session mode. When
 * CodeDecimalPlaces gives a per-row count, values wrap onto continuation lines that start with
 * empty fields, so later values line up under the first line's.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public final class TabAppender {
    public static void appendTabRows(String key, String filePath) {
        String[] columnNames = ReportColumnLookup.columnsFor(key);
        int size = CodeDecimalPlaces.getDecimalPlaces(key);

        String bufferData;
        if (AppLoader.sessionMode.equals("sala")) {
            bufferData = ScreenInfoOtherLoader.loadScreenInfoOther(AppLoader.yearValue, "epay", AppLoader.currentCode, "x");
        } else {
            bufferData =
                    ScreenInfoOtherLoader.loadScreenInfoOther(AppLoader.yearValue, AppLoader.sessionMode, AppLoader.currentCode, "x");
        }

        try {
            // Opened in append mode, so every call adds lines after existing content.
            FileWriter fileWriter = new FileWriter(filePath, true);
            BufferedWriter bufferWritter = new BufferedWriter(fileWriter);

            String[] ss = bufferData.split(";");

            int index;
            int indexA;
            if (key.equals("sala"))
                index = 18;
            else
                index = ss.length - 1;
            int ii, jj;

            String string = "", string1 = "";

            string = AppLoader.yearValue + "\t" + AppLoader.currentCode + "\t" + AppLoader.thirdColumn + "\t" + AppLoader.sessionMode
                    + "\t";
            string1 = "\t" + "\t" + "\t" + "\t";
            jj = 0;

            if (!(size == 0)) {
                if (key.equals("epay") || key.equals("eded") || key.equals("echa")) {
                    indexA = 2;
                } else {
                    indexA = 2;
                    // Outside epay, eded and echa, the first two values go on the first line as
                    // extra leading fields, and continuation lines get two more empty fields to
                    // match.
                    string = string + ss[0] + "\t" + ss[1] + "\t";
                    string1 = string1 + "\t" + "\t";
                }
            } else {
                if (key.equals("sala"))
                    indexA = 2;
                else
                    indexA = 0;
            }

            for (int i = indexA; i < index; i++) {
                if (!(size == 0)) {
                    if (jj == size) {
                        bufferWritter.write(string);
                        bufferWritter.newLine();
                        string = string1;
                        jj = 0;
                    }
                }

                // Unlike ExcelExporter, values equal to skippedCellText are still written here;
                // only the column name decides.
                if (CodeCheck.isPlainCode(columnNames[jj]))
                    string = string + ss[i] + "\t";

                jj++;
            }

            int jd;
            // In the last line, everything from the first | onward is cut off and replaced with a
            // single tab, unless the | is at position 0.
            if ((jd = string.indexOf("|")) > 0)
                string = string.substring(0, jd) + "\t";

            bufferWritter.write(string);
            bufferWritter.newLine();

            bufferWritter.close();
            fileWriter.close();
        } catch (IOException e) {
        }
    }
}
