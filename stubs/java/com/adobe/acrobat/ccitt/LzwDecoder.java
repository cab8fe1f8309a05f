package com.adobe.acrobat.ccitt;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class LzwDecoder: decodes LZWDecode data (9 to 12
 * bit codes, 256 clear, 257 end; the EarlyChange parameter, 1 by default, widens codes one entry
 * early).
 */
public class LzwDecoder extends FilterBase {
    private byte[][] entries = new byte[4096][];
    private int next = 258;
    private int codeLength = 9;
    private byte[] previous = null;
    private int bits = 0;
    private int bitCount = 0;
    private int earlyChange;

    public LzwDecoder(InputStream source, DecodeParams params) {
        super(source, 4096, 0, 0, params);
        earlyChange = paramMap.getInt("EarlyChange", 1);
        for (int i = 0; i < 256; i++)
            entries[i] = new byte[] { (byte) i };
    }

    private int nextCode() {
        while (bitCount < codeLength) {
            int b = nextInput();
            if (b < 0)
                return -1;
            bits = (bits << 8) | b;
            bitCount += 8;
        }
        bitCount -= codeLength;
        return (bits >>> bitCount) & ((1 << codeLength) - 1);
    }

    protected final void decodeRow() {
        while (outEnd == 0) {
            int code = nextCode();
            if (code < 0 || code == 257) {
                eof = true;
                return;
            }
            if (code == 256) {
                next = 258;
                codeLength = 9;
                previous = null;
                continue;
            }
            byte[] entry;
            if (code < next && entries[code] != null) {
                entry = entries[code];
                if (previous != null)
                    add(previous, entry[0]);
            } else if (previous != null) {
                entry = add(previous, previous[0]);
            } else {
                pendingError = new FilterException("LZWDecode: bad code " + code);
                return;
            }
            if (outEnd + entry.length > outBuf.length) {
                byte[] bigger = new byte[outEnd + entry.length + 4096];
                System.arraycopy(outBuf, 0, bigger, 0, outEnd);
                outBuf = bigger;
            }
            System.arraycopy(entry, 0, outBuf, outEnd, entry.length);
            outEnd += entry.length;
            previous = entry;
        }
    }

    private byte[] add(byte[] prefix, byte last) {
        byte[] entry = new byte[prefix.length + 1];
        System.arraycopy(prefix, 0, entry, 0, prefix.length);
        entry[prefix.length] = last;
        if (next < 4096)
            entries[next++] = entry;
        if (next + earlyChange >= (1 << codeLength) && codeLength < 12)
            codeLength++;
        return entry;
    }
}
