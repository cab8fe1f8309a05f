package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class ByteCipher: the RC4 (ArcFour) cipher used by
 * PDF encryption, keyed with the first keyLength bytes of the key.
 */
public class ByteCipher {
    private int[] state = new int[256];
    private int x;
    private int y;

    public ByteCipher(byte[] key, int keyLength) {
        int length = Math.min(keyLength, key.length);
        for (int i = 0; i < 256; i++)
            state[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + state[i] + (key[i % length] & 0xff)) & 0xff;
            int t = state[i];
            state[i] = state[j];
            state[j] = t;
        }
    }

    /** Enciphers (or deciphers) input into output, which is at least as long. */
    public final void process(byte[] input, byte[] output) {
        process(input, 0, input.length, output, 0);
    }

    final void process(byte[] input, int offset, int length, byte[] output, int outOffset) {
        for (int k = 0; k < length; k++) {
            x = (x + 1) & 0xff;
            y = (y + state[x]) & 0xff;
            int t = state[x];
            state[x] = state[y];
            state[y] = t;
            output[outOffset + k] = (byte) (input[offset + k] ^ state[(state[x] + state[y]) & 0xff]);
        }
    }
}
