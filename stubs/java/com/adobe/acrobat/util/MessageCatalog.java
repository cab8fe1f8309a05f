package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class MessageCatalog: turns the first bytes of a file
 * (such as its "%PDF-1.3" header line) into text, one byte per character.
 */
public final class MessageCatalog {
    private MessageCatalog() {
    }

    public static String decodeBytes(byte[] bytes, int length) {
        return new String(bytes, 0, length, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
