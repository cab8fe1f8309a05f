/*
 * Builds the Excel choice list: slot 0 is "EXCEL", then one "code - name" string for each
 * AppLoader.excelCodes[1..excelCount], with names looked up in excelNames.
 */
package app.ui;

public final class ExcelOptions
{
    static String[] buildExcelOptions()
    {
        String[] ss = new String[AppLoader.excelCount + 1];
        String s = "";
        int count = 1;

        int l = AppLoader.excelCount + 1;

        ss[0] = "EXCEL";

        for (int i = 1; i < l; i++)
        {
            if (AppLoader.excelCodes[i] != null)
            {
                s = (String)AppLoader.excelNames.get(AppLoader.excelCodes[i]);
            }
            ss[count] = AppLoader.excelCodes[i] + " - " + s;
            count++;
        } 
        return ss;
    }
}
