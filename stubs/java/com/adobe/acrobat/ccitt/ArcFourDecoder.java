package com.adobe.acrobat.ccitt;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class ArcFourDecoder: deciphers an encrypted stream
 * with RC4 under the object's key.
 */
public class ArcFourDecoder extends FilterBase {
    private ByteCipher cipher;

    public ArcFourDecoder(InputStream source, byte[] key) {
        super(source, 2048, 2048, 0, null);
        cipher = new ByteCipher(key, key.length);
    }

    protected final void decodeRow() {
        if (inPos >= inEnd && !refill()) {
            eof = true;
            return;
        }
        int n = inEnd - inPos;
        cipher.process(inBuf, inPos, n, outBuf, 0);
        inPos = inEnd;
        outEnd = n;
    }
}
