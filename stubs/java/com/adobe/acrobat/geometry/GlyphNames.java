package com.adobe.acrobat.geometry;

import org.apache.pdfbox.pdmodel.font.encoding.Encoding;
import org.apache.pdfbox.pdmodel.font.encoding.GlyphList;
import org.apache.pdfbox.pdmodel.font.encoding.StandardEncoding;
import org.apache.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the viewer library's missing class GlyphNames: the standard Latin glyph names
 * (those of PDF's standard and WinAnsi encodings) by their Unicode character, taken from PDFBox's
 * encodings and Adobe glyph list.
 */
public final class GlyphNames {
    public static final CodeMap standardNames = CodeMap.newMap(256);

    static {
        Encoding[] encodings = { StandardEncoding.INSTANCE, WinAnsiEncoding.INSTANCE };
        GlyphList glyphs = GlyphList.getAdobeGlyphList();
        for (int e = 0; e < encodings.length; e++) {
            for (Iterator i = encodings[e].getCodeToNameMap().entrySet().iterator(); i.hasNext();) {
                String name = (String) ((Map.Entry) i.next()).getValue();
                String unicode = glyphs.toUnicode(name);
                if (unicode != null && unicode.length() == 1 && !standardNames.containsKey(unicode.charAt(0)))
                    standardNames.put(unicode.charAt(0), name);
            }
        }
    }

    private GlyphNames() {
    }
}
