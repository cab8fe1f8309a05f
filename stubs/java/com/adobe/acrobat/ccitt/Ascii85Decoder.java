package com.adobe.acrobat.ccitt;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class Ascii85Decoder: decodes ASCII85Decode data
 * (groups of five characters ! to u, z for four zero bytes, ~&gt; at the end).
 */
public class Ascii85Decoder extends FilterBase {
    public Ascii85Decoder(InputStream source, DecodeParams params) {
        super(source, 4, 0, 0, params);
    }

    protected final void decodeRow() {
        long value = 0;
        int count = 0;
        while (count < 5) {
            int c = nextInput();
            if (c < 0 || c == '~') {
                eof = true;
                break;
            }
            if (c <= ' ')
                continue;
            if (c == 'z' && count == 0) {
                outBuf[0] = outBuf[1] = outBuf[2] = outBuf[3] = 0;
                outEnd = 4;
                return;
            }
            if (c < '!' || c > 'u') {
                pendingError = new FilterException("ASCII85Decode: bad character " + (char) c);
                return;
            }
            value = value * 85 + (c - '!');
            count++;
        }
        if (count == 0)
            return;
        for (int i = count; i < 5; i++)
            value = value * 85 + 84;
        for (int i = 3; i >= 0; i--) {
            outBuf[i] = (byte) value;
            value >>>= 8;
        }
        outEnd = count - 1;
    }
}
