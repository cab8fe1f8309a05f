/*
 * Maps text after its first character to a four-letter code from AppSettings.longCodes. Input of
 * eight or more characters is looked up by its first eight only, and shorter input from seven down
 * to two characters is looked up whole. A hit counts only when the value is exactly four
 * characters; otherwise error 998 is recorded and "zz" returned.
 */
package app.ui;

/**
 * Looks up a 4-letter code from a longer alphanumeric input via the long code table.
 */
public final class LongCodeLookup {

    static String lookupLongCode(String text) {
        String a = " ";
        // text must have at least one character or substring throws; a single character leaves an
        // empty string, which ends in "zz".
        String txt = text.substring(1).toLowerCase();
        if (txt.length() > 7) {
            String c = txt.substring(0, 8);
            // A value of any other length, such as three letters, counts as a miss.
            a = (String) AppSettings.longCodes.get(c);
        }
        // After a failed eight-letter lookup no shorter key is tried, because each later step
        // needs txt to be exactly that length: "Xpayslipsx" only tries "payslips".
        if (!(txt.length() > 7) || !(a != null) || !(a.length() == 4)) {
            if (txt.length() == 7) {
                String d = txt.substring(0, 7);
                a = (String) AppSettings.longCodes.get(d);
            }
            if (!(txt.length() == 7) || !(a != null) || !(a.length() == 4)) {
                if (txt.length() == 6) {
                    String e = txt.substring(0, 6);
                    a = (String) AppSettings.longCodes.get(e);
                }
                if (!(txt.length() == 6) || !(a != null) || !(a.length() == 4)) {
                    if (txt.length() == 5) {
                        String f = txt.substring(0, 5);
                        a = (String) AppSettings.longCodes.get(f);
                    }
                    if (!(txt.length() == 5) || !(a != null) || !(a.length() == 4)) {
                        if (txt.length() == 4) {
                            String g = txt.substring(0, 4);
                            a = (String) AppSettings.longCodes.get(g);
                        }
                        if (!(txt.length() == 4) || !(a != null) || !(a.length() == 4)) {
                            if (txt.length() == 3) {
                                String h = txt.substring(0, 3);
                                a = (String) AppSettings.longCodes.get(h);
                            }
                            if (!(txt.length() == 3) || !(a != null) || !(a.length() == 4)) {
                                if (txt.length() == 2) {
                                    String k = txt.substring(0, 2);
                                    a = (String) AppSettings.longCodes.get(k);
                                }
                                // A null or non-four-letter value at this last step falls through
                                // to the error.
                                if ((txt.length() == 2) && (a != null) && (a.length() == 4)) {
                                    return a;
                                }
                                ErrorRecorder.recordError(AppSettings.errorLog, 998);
                                return "zz";
                            }
                            return a;
                        }
                        return a;
                    }
                    return a;
                }
                return a;
            }
            return a;
        }
        return a;
    }
}
