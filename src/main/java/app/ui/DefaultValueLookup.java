package app.ui;

import java.util.Hashtable;

/**
 * Looks up a mapped value from a hashtable with a default fallback.
 */
public final class DefaultValueLookup {

    /**
     * Falls back to the "000" entry, then to "1", so the result is never null.
     */
    static String lookupOrDefault(String code, Hashtable table) {
        String b = (String) table.get(code);
        if (!(b != null)) {
            b = (String) table.get("000");
            if (!(b != null)) {
                b = "1";
            }
        }
        return b;
    }
}
