package app.ui;

/**
 * The leading part of a period code, the part before the first "p" (PeriodCodeParser reads the
 * "p" part): a tag letter and a number, with an optional inner number, e.g. "h3h5p4i2" gives tag
 * "h", leading "5" and inner "3". A part that is empty gives "0".
 */
public final class LeadingTag {

    private static String leadingPart(String s) {
        int q = s.indexOf("p");
        return q < 0 ? s : s.substring(0, q);
    }

    static String parseTag(String s) {
        String part = leadingPart(s);
        if (part.length() == 0) {
            return "0";
        }
        return part.substring(0, 1);
    }

    static String parseLeading(String s) {
        String part = leadingPart(s);
        if (part.length() == 0) {
            return "0";
        }
        String number = part.substring(part.lastIndexOf(part.charAt(0)) + 1);
        return number.length() == 0 ? "0" : number;
    }

    static String parseInner(String s) {
        String part = leadingPart(s);
        if (part.length() == 0) {
            return "0";
        }
        int last = part.lastIndexOf(part.charAt(0));
        if (last == 0) {
            return "0";
        }
        return part.substring(1, last);
    }
}
