/*
 * Regroups a column-by-column block into rows. The configured separator is turned into semicolons,
 * and n is the number of values in the third semicolon field. From the third token on, values are
 * gathered in strides of n. The first two fields and the last field are kept around the result.
 */
package app.ui;

// =========================================================
// PURPOSE: Regroups separator-delimited values into semicolon-joined records
// =========================================================
public final class DelimitedDataReshaper {
    static String reshapeRecords(String rawData, int nn) {
        String data = rawData.replaceAll(AppConfig.separatorText, ";");
        int n = rawData.split(";")[2].split(AppConfig.separatorText).length;
        String[] newData = new String[n];
        int count = 2;
        String[] newList = data.split(";");
        String joined = newList[0] + ";" + newList[1] + ";";
        int j = 0;
        newData[j] = "";
        int idx = count;
        int i = 0;
        while (i < n) {
            newData[i] = newList[count];
            // The loop steps count by n while j is below nn and the step stays before the last
            // field. For example, with "," as separator and nn of 1 or more, "a;b;1,2;3,4;z" gives
            // "a;b;1;3;2;4;z".
            for (j = 0; j < nn && (count += n) < newList.length - 1; ++j) {
                newData[i] = newData[i] + ";" + newList[count];
            }
            joined = joined + newData[i] + ";";
            count = idx + 1;
            ++i;
            idx = count;
        }
        return joined + newList[newList.length - 1];
    }
}
