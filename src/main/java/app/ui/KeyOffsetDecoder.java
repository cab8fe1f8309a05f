package app.ui;

import java.util.Hashtable;

/** Decodes a two-character offset code using the code map; returns baseKey + offset as string. */
public final class KeyOffsetDecoder {

    static String decodeKeyOffset(int baseKey, Hashtable codeMap, String offsetCode) {
        String storedValue;
        int decodedValue;
        if ((storedValue = (String) codeMap.get(offsetCode)) != null) {
            decodedValue = baseKey + Integer.parseInt(storedValue);
            return "" + decodedValue;
        } else {
            // Each character holds one base-62 digit offset by 60. For example, baseKey 1000 and
            // code "=B" give (61-60)*62 + (66-60) = 68, so the result is "1068".
            decodedValue = baseKey + (offsetCode.charAt(0) - 60) * 62 + (offsetCode.charAt(1) - 60);
            return "" + decodedValue;
        }
    }
}
