package com.adobe.acrobat.ccitt;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class BitReader: reads unsigned values of a given
 * number of bits, most significant bit first; readBits(0) skips to the next byte boundary, and
 * the end of the data gives -1; a read error is thrown.
 */
public class BitReader {
    private InputStream in;
    private int buffer;
    private int count;

    public BitReader(InputStream in, byte marker) {
        this.in = in;
    }

    public final long readBits(int bits) throws IOException {
        if (bits == 0) {
            count = 0;
            return 0;
        }
        long value = 0;
        for (int i = 0; i < bits; i++) {
            if (count == 0) {
                buffer = in.read();
                if (buffer < 0)
                    return -1;
                count = 8;
            }
            count--;
            value = (value << 1) | ((buffer >>> count) & 1);
        }
        return value;
    }
}
