/*
 * Builds two matching lists of user tables. buildTableOptions skips codes with system prefixes,
 * returns "code - name" entries and saves "name - code" entries in the static reversedTables.
 * buildReversedTableOptions turns those saved entries back into "code - name" form, so
 * buildTableOptions must run first or reversedTables is still null.
 */
package app.ui;

public final class TableOptions
{
    /**
     * Its slot 0 is "TABLE", then one "name - code" entry for each table kept by the last
     * buildTableOptions call.
     */
    static String[] reversedTables;



    static String[] buildTableOptions()
    {
        String[] ss = new String[AppSettings.readCount + 1];
        String[] tempTables = new String[AppSettings.readCount + 1];
        String s = "";
        int count = 1;
        int newCount = 0;

        int l = AppSettings.readCount + 1;

        ss[0] = "TABLE";
        tempTables[0] = "TABLE";
        for (int i = 1; i < l; i++)
        {
            if (AppLoader.tableCodes[i] != null)
            {
                /**
                 * IGNORE SYSTEM TABLES.
                 */
                String temp = AppLoader.tableCodes[i];

                // A code matching any of these prefixes is skipped; because only prefixes are
                // checked, "sys" also matches a code such as "system".
                boolean dFlag = temp.startsWith("cbholidays") ? true : temp.startsWith("cdays") ? true
                    : temp.startsWith("cmonths") ? true : temp.startsWith("ctimezone") ? true
                    : temp.startsWith("exf") ? true : temp.startsWith("fs1") ? true
                    : temp.startsWith("gbtax") ? true : temp.startsWith("lan") ? true
                    : temp.startsWith("tax") ? true : temp.startsWith("zsn") ? true
                    : temp.startsWith("sys") ? true : false;
                if (dFlag != true)
                {
                    newCount++;
                    if (AppLoader.tableCodes[i] != null)
                    {
                        s = (String)AppLoader.tableNames.get(AppLoader.tableCodes[i]);
                    }
                    ss[count] = AppLoader.tableCodes[i] + " - " + s;
                    tempTables[count] = s + " - " + AppLoader.tableCodes[i];
                    count++;
                } 
            } 
        } // for()

        // Both results shrink to the header plus the kept tables. For example, with readCount 5
        // and 2 system tables, each array has 4 entries.
        String[] ss2 = new String[newCount + 1];
        reversedTables = new String[newCount + 1];
        System.arraycopy(ss, 0, ss2, 0, ss2.length);
        System.arraycopy(tempTables, 0, reversedTables, 0, reversedTables.length);
        return ss2;
    } // buildTableOptions




    static String[] buildReversedTableOptions()
    {
        String[] ss = new String[reversedTables.length];
        int i = 1;
        ss[0] = reversedTables[0];
        while (i < ss.length)
        {
            // The split is at the first hyphen: "Staff - emp" becomes "emp - Staff", while a name
            // that itself contains a hyphen splits inside the name.
            int temp2 = reversedTables[i].indexOf("-");


            ss[i] = reversedTables[i].substring(temp2 + 2) + " - "
                + reversedTables[i].substring(0, temp2 - 1);
            i++;
        } // while()
        return ss;
    } // buildReversedTableOptions()

} // TableOptions
