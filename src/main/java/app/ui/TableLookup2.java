package app.ui;

import java.util.Hashtable;

// =========================================================
// PURPOSE: Looks up a string value by key, with an error text when missing
// =========================================================
public final class TableLookup2 {
    static String lookupValue(Hashtable tbl, String key) {
        String value;
        if ((value = (String)tbl.get(key)) == null) {
            value = "*** NO VALUE FOR TABLE ERROR";
        }
        return value;
    }
}
