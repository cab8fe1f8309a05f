package com.adobe.acrobat.objstore.filters;

/**
 * Stand-in for the viewer library's missing class DecryptionInfo: the RC4 key that deciphers the
 * strings and streams of one encrypted object.
 */
public class DecryptionInfo {
    public final byte[] key;

    public DecryptionInfo(byte[] key) {
        this.key = key;
    }
}
