package app.ui;

import java.util.Hashtable;

/** Encodes an integer as a two-character offset code from baseKey, unless the code map already holds a code for it. */
public final class KeyOffsetEncoder {

    static String encodeKeyOffset(int baseKey, Hashtable codeMap, int keyValue) {
        String cached;
        int stripped;
        int quotient;
        char firstChar;
        if ((cached = (String) codeMap.get("" + keyValue)) != null) {
            return cached;
        } else {
            // This reverses the decode step. For example, baseKey 1000 and keyValue 1068 give
            // stripped 68 and quotient 1, which produce the characters '=' and 'B'.
            stripped = keyValue - baseKey;
            quotient = stripped / 62;
            firstChar = (char) (quotient + 60);
            return "" + firstChar + (char) (stripped - quotient * 62 + 60);
        }
    }
}
