/*
 * Converts between a BitSet and a byte array in which the last byte holds bits 0 to 7, so bit i
 * lands in byte length - i/8 - 1 at position i % 8.
 */
package app.ui;

import java.util.BitSet;

public final class BitSetBytes {

    public static byte[] toBytes(BitSet bs) {
        // Dividing by 8 and adding one gives a spare leading zero byte when length() is a multiple
        // of 8: a length of 8 yields 2 bytes.
        byte[] ret = new byte[bs.length() / 8 + 1];

        for (int i = 0; i < bs.length(); i++)
            if (bs.get(i))
                ret[ret.length - i / 8 - 1] |= 1 << (i % 8);

        return ret;
    }

    public static BitSet toBitSet(byte[] bytes) {
        BitSet bs = new BitSet();

        for (int i = 0; i < (bytes.length << 3); i++)
            if ((bytes[bytes.length - i / 8 - 1] & (1 << (i % 8))) > 0)
                bs.set(i);

        return bs;
    }
}
