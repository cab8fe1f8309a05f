package com.adobe.acrobat.ccitt;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class CcittDecoder. Its only caller, CcittFilter, is
 * the filter StreamFilterRules makes for RunLengthDecode, so it decodes run-length data: a length
 * byte n below 128 copies the next n + 1 bytes, above 128 repeats the next byte 257 - n times,
 * and 128 ends the data.
 */
public class CcittDecoder extends FilterBase {
    public CcittDecoder(InputStream source, DecodeParams params) {
        super(source, 128, 0, 0, params);
    }

    protected final void decodeRow() {
        int n = nextInput();
        if (n < 0 || n == 128) {
            eof = true;
            return;
        }
        if (n < 128) {
            for (int i = 0; i <= n; i++) {
                int b = nextInput();
                if (b < 0) {
                    eof = true;
                    break;
                }
                outBuf[outEnd++] = (byte) b;
            }
        } else {
            int b = nextInput();
            if (b < 0) {
                eof = true;
                return;
            }
            for (int i = 0; i < 257 - n; i++)
                outBuf[outEnd++] = (byte) b;
        }
    }
}
