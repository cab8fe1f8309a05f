package app.ui;

import java.io.UnsupportedEncodingException;

/** Converts an int to a string by decoding its four big-endian bytes as UTF-8. */
public final class IntBytesToString {

    static String intToUtf8String(int value) {
        byte[] byteBuffer;
        String result;
        byteBuffer = new byte[4];
        // The buffer is filled from index 3 downward, so the highest byte lands at index 0. For
        // example, 0x41424344 becomes "ABCD".
        for (int i = 3; i >= 0; i--) {
            byteBuffer[i] = (byte) value;
            value >>= 8;
        }
        try {
            result = new String(byteBuffer, "UTF-8");
            return result;
        } catch (UnsupportedEncodingException e) {
            // Java always provides the UTF-8 charset, so this branch is not reached in practice.
            return "zz";
        }
    }
}
