package com.adobe.acrobat.ccitt;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class AsciiHexDecoder: decodes ASCIIHexDecode data
 * (pairs of hex digits, white space skipped, &gt; at the end, a last odd digit padded with 0).
 */
public class AsciiHexDecoder extends FilterBase {
    public AsciiHexDecoder(InputStream source, DecodeParams params) {
        super(source, 1, 0, 0, params);
    }

    protected final void decodeRow() {
        int high = -1;
        while (true) {
            int c = nextInput();
            if (c < 0 || c == '>') {
                eof = true;
                if (high >= 0) {
                    outBuf[0] = (byte) (high << 4);
                    outEnd = 1;
                }
                return;
            }
            int digit = Character.digit((char) c, 16);
            if (digit < 0) {
                if (c > ' ') {
                    pendingError = new FilterException("ASCIIHexDecode: bad character " + (char) c);
                    return;
                }
                continue;
            }
            if (high < 0) {
                high = digit;
            } else {
                outBuf[0] = (byte) ((high << 4) | digit);
                outEnd = 1;
                return;
            }
        }
    }
}
