package com.adobe.acrobat.text;

import com.adobe.acrobat.geometry.TextEncoding;

/**
 * Stand-in for the viewer library's missing class StringCodec: the bytes of a PDF text string,
 * PDFDocEncoding when every character has a code there, else UTF-16BE after the FE FF marker.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] toBytes(String text) {
        TextEncoding encoding = TextEncoding.forName("PDFDocEncoding");
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            int code = encoding.toCode(text.charAt(i));
            if (code < 0) {
                byte[] utf16 = text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
                byte[] marked = new byte[utf16.length + 2];
                marked[0] = (byte) 0xfe;
                marked[1] = (byte) 0xff;
                System.arraycopy(utf16, 0, marked, 2, utf16.length);
                return marked;
            }
            bytes[i] = (byte) code;
        }
        return bytes;
    }
}
