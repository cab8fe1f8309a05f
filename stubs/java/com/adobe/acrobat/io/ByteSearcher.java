package com.adobe.acrobat.io;

/**
 * Stand-in for the viewer library's missing class ByteSearcher: finds text in a byte array.
 */
public class ByteSearcher {
    private byte[] bytes;

    public ByteSearcher(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The offset of the first occurrence of text starting at or after from (-1: the start) and
     * ending at or before to (-1: the end), or -1 when there is none.
     */
    public final int indexOf(String text, int from, int to, boolean ignoreCase) {
        int start = Math.max(0, from);
        int end = to < 0 ? bytes.length : Math.min(to, bytes.length);
        for (int i = start; i + text.length() <= end; i++) {
            if (new String(bytes, i, text.length(), java.nio.charset.StandardCharsets.ISO_8859_1)
                    .regionMatches(ignoreCase, 0, text, 0, text.length()))
                return i;
        }
        return -1;
    }
}
