package app.ui;

import java.util.Hashtable;

/**
 * Code table of the two-character key codes (KeyOffsetEncoder/Decoder): each character is a
 * base-62 digit written from '<'. A code that would begin with '[' or '^', which the server's
 * text files turn into '&' and a space, is written instead with 'z' or '1' in front of the same
 * second character; forwardMap takes such a code to its offset, reverseMap the key back to it.
 */
public final class CodeTable {

    static int baseValue = 0;
    static Hashtable forwardMap = new Hashtable();
    static Hashtable reverseMap = new Hashtable();

    static void populate() {
        for (int second = 0; second < 62; second++) {
            char secondChar = (char) (second + 60);
            put("z" + secondChar, ('[' - 60) * 62 + second);
            put("1" + secondChar, ('^' - 60) * 62 + second);
        }
    }

    private static void put(String code, int offset) {
        forwardMap.put(code, "" + offset);
        reverseMap.put("" + (baseValue + offset), code);
    }
}
