package com.adobe.acrobat.objstore.security;

import com.adobe.acrobat.objstore.filters.DecryptionInfo;

import java.security.MessageDigest;

/**
 * Stand-in for the viewer library's missing class ObjectCipher: the RC4 key of one object, the
 * MD5 of the file key, the object number (3 bytes) and the generation (2 bytes), cut to the file
 * key's length plus 5 (at most 16).
 */
public class ObjectCipher extends DecryptionInfo {
    public ObjectCipher(DecryptionKey fileKey, int objNum, short generation) {
        super(objectKey(fileKey.bytes, objNum, generation));
    }

    private static byte[] objectKey(byte[] fileKey, int objNum, short generation) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(fileKey);
            md5.update(new byte[] { (byte) objNum, (byte) (objNum >> 8), (byte) (objNum >> 16),
                    (byte) generation, (byte) (generation >> 8) });
            byte[] digest = md5.digest();
            byte[] key = new byte[Math.min(fileKey.length + 5, 16)];
            System.arraycopy(digest, 0, key, 0, key.length);
            return key;
        } catch (java.security.NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex.toString());
        }
    }
}
