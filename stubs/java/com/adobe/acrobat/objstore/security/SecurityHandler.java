package com.adobe.acrobat.objstore.security;

import com.adobe.acrobat.ccitt.ByteCipher;
import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.pe.task.Scope;

import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the viewer library's missing class SecurityHandler: the standard security handler
 * (RC4, revisions 2 and 3) of an encrypted document, opened with the empty user password. It
 * makes the file key from the Encrypt dictionary (O, P, R, Length) and the first file ID, and
 * verify checks it against U.
 */
public class SecurityHandler {
    private static final byte[] PAD = { 40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8, 46, 46,
            0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122 };
    private static final Map handlers = new WeakHashMap();

    private DocumentContext document;
    private byte[] fileKey;
    private byte[] userEntry;
    private byte[] firstId;
    private int revision;

    private SecurityHandler(DocumentContext document) {
        this.document = document;
    }

    public static synchronized SecurityHandler forDocument(DocumentContext document) {
        SecurityHandler handler = (SecurityHandler) handlers.get(document);
        if (handler == null) {
            handler = new SecurityHandler(document);
            handlers.put(document, handler);
        }
        return handler;
    }

    private synchronized void makeKey(Scope scope) throws Exception {
        if (fileKey != null)
            return;
        PdfDict trailer = document.getDefaultFactory().getStore(scope).resolveStream(scope);
        PdfDict encrypt = trailer.getValue("Encrypt").resolveStream(scope);
        if (!encrypt.getValue("Filter").resolveName(scope).equals("Standard"))
            throw new Exception("Unsupported security handler");
        revision = encrypt.getValue("R").resolveInt(scope);
        int length = revision >= 3 && encrypt.containsKey("Length") ? encrypt.getValue("Length").resolveInt(scope) / 8 : 5;
        byte[] owner = encrypt.getValue("O").resolveBytes(scope);
        userEntry = encrypt.getValue("U").resolveBytes(scope);
        int permissions = encrypt.getValue("P").resolveInt(scope);
        firstId = trailer.containsKey("ID") ? trailer.getValue("ID").resolveArray(scope).get(0).resolveBytes(scope) : new byte[0];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(PAD);
        md5.update(owner, 0, Math.min(32, owner.length));
        md5.update(new byte[] { (byte) permissions, (byte) (permissions >> 8), (byte) (permissions >> 16),
                (byte) (permissions >> 24) });
        md5.update(firstId);
        byte[] digest = md5.digest();
        if (revision >= 3) {
            for (int i = 0; i < 50; i++) {
                md5.update(digest, 0, length);
                digest = md5.digest();
            }
        }
        fileKey = new byte[length];
        System.arraycopy(digest, 0, fileKey, 0, length);
    }

    /** True when the empty user password opens the document. */
    public final boolean verify(Scope scope) throws Exception {
        makeKey(scope);
        byte[] expected;
        int compare;
        if (revision < 3) {
            expected = new byte[32];
            new ByteCipher(fileKey, fileKey.length).process(PAD, expected);
            compare = 32;
        } else {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(PAD);
            md5.update(firstId);
            expected = md5.digest();
            for (int i = 0; i < 20; i++) {
                byte[] key = new byte[fileKey.length];
                for (int j = 0; j < key.length; j++)
                    key[j] = (byte) (fileKey[j] ^ i);
                byte[] next = new byte[16];
                new ByteCipher(key, key.length).process(expected, next);
                expected = next;
            }
            compare = 16;
        }
        if (userEntry.length < compare)
            return false;
        for (int i = 0; i < compare; i++)
            if (expected[i] != userEntry[i])
                return false;
        return true;
    }

    public final DecryptionKey getKey(Scope scope) throws Exception {
        makeKey(scope);
        return new DecryptionKey(fileKey);
    }
}
