package com.adobe.acrobat.objstore.security;

/**
 * Stand-in for the viewer library's missing class DecryptionKey: the file key of an encrypted
 * document, from which each object's key is made.
 */
public class DecryptionKey {
    final byte[] bytes;

    DecryptionKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
