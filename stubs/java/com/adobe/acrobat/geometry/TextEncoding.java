package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class TextEncoding: a one-byte text encoding of PDF
 * by name; PDFDocEncoding is Latin-1 with typographic characters in 0x18-0x1F and 0x80-0xA0.
 */
public final class TextEncoding {
    private static TextEncoding pdfDocEncoding;
    private char[] chars;

    private TextEncoding(char[] chars) {
        this.chars = chars;
    }

    /** The encoding of that name, or null when it is not known. */
    public static synchronized TextEncoding forName(String name) {
        if (!name.equals("PDFDocEncoding"))
            return null;
        if (pdfDocEncoding == null) {
            char[] chars = new char[256];
            for (int i = 0; i < 256; i++)
                chars[i] = (char) i;
            String low = "\u02d8\u02c7\u02c6\u02d9\u02dd\u02db\u02da\u02dc";
            for (int i = 0; i < low.length(); i++)
                chars[0x18 + i] = low.charAt(i);
            String high = "\u2022\u2020\u2021\u2026\u2014\u2013\u0192\u2044\u2039\u203a\u2212\u2030\u201e\u201c\u201d\u2018"
                    + "\u2019\u201a\u2122\ufb01\ufb02\u0141\u0152\u0160\u0178\u017d\u0131\u0142\u0153\u0161\u017e\ufffd\u20ac";
            for (int i = 0; i < high.length(); i++)
                chars[0x80 + i] = high.charAt(i);
            chars[0x7f] = '\ufffd';
            chars[0xad] = '\ufffd';
            pdfDocEncoding = new TextEncoding(chars);
        }
        return pdfDocEncoding;
    }

    /** The character of code (0 to 255). */
    public final char toChar(int code) {
        return chars[code & 0xff];
    }

    /** The code of the character, or -1 when the encoding has none. */
    public final int toCode(char c) {
        if (c < 256 && chars[c] == c && c != '\ufffd')
            return c;
        for (int i = 0; i < 256; i++)
            if (chars[i] == c && c != '\ufffd')
                return i;
        return -1;
    }
}
