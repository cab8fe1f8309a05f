package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

import org.apache.pdfbox.pdmodel.font.encoding.GlyphList;

/**
 * Stand-in for the viewer library's missing class FontMetrics2: what the viewer knows of a PDF
 * font from its dictionary: character widths (Widths from FirstChar, 600 thousandths of an em
 * where none is given), ascent and descent (FontDescriptor), whether it is a composite (Type0)
 * font and whether it writes vertically (an encoding ending in -V), and a processor that turns
 * its character codes into text through the Differences of its encoding (glyph names by PDFBox's
 * Adobe glyph list).
 */
public class FontMetrics2 {
    private int firstChar = 0;
    private double[] widths = new double[0];
    private double ascent = 0.8;
    private double descent = -0.2;
    private int layoutMode = 0;
    private int writingMode = 0;
    private TextProcessor processor = new TextProcessor();

    public FontMetrics2(IndirectReference fontDict, IndirectReference resources, Scope scope) {
        PdfDict dict = fontDict.resolveStream(scope);
        if (dict.containsKey("Subtype") && dict.getValue("Subtype").resolveName(scope).equals("Type0"))
            layoutMode = 1;
        if (dict.containsKey("FirstChar"))
            firstChar = dict.getValue("FirstChar").resolveInt(scope);
        if (dict.containsKey("Widths")) {
            PdfArray array = dict.getValue("Widths").resolveArray(scope);
            widths = new double[array.size()];
            for (int i = 0; i < widths.length; i++)
                widths[i] = array.get(i).resolveDouble(scope);
        }
        if (dict.containsKey("FontDescriptor")) {
            PdfDict descriptor = dict.getValue("FontDescriptor").resolveStream(scope);
            if (descriptor.containsKey("Ascent"))
                ascent = descriptor.getValue("Ascent").resolveDouble(scope) / 1000.0;
            if (descriptor.containsKey("Descent"))
                descent = descriptor.getValue("Descent").resolveDouble(scope) / 1000.0;
        }
        if (dict.containsKey("Encoding")) {
            PdfObject encoding = dict.getValue("Encoding");
            if (encoding.getType(scope) == 5) {
                if (encoding.resolveName(scope).endsWith("-V"))
                    writingMode = 1;
            } else {
                PdfDict encodingDict = encoding.resolveStream(scope);
                if (encodingDict.containsKey("Differences")) {
                    PdfArray differences = encodingDict.getValue("Differences").resolveArray(scope);
                    int code = 0;
                    for (int i = 0; i < differences.size(); i++) {
                        PdfObject entry = differences.get(i);
                        if (entry.getType(scope) == 5) {
                            String unicode = GlyphList.getAdobeGlyphList().toUnicode(entry.resolveName(scope));
                            if (unicode != null && unicode.length() == 1 && code < 256)
                                processor.map[code] = unicode.charAt(0);
                            code++;
                        } else {
                            code = entry.resolveInt(scope);
                        }
                    }
                }
            }
        }
    }

    /** The advance of the character in thousandths of an em. */
    public final double charWidth(char c) {
        int index = c - firstChar;
        return index >= 0 && index < widths.length ? widths[index] : 600;
    }

    final double getAscent() {
        return ascent;
    }

    final double getDescent() {
        return descent;
    }

    /** 0 for simple fonts (one byte per character), 1 for composite fonts. */
    public final int getLayoutMode() {
        return layoutMode;
    }

    /** 0 horizontal, 1 vertical. */
    public final int getWritingMode() {
        return writingMode;
    }

    public final boolean isVertical() {
        return writingMode == 1;
    }

    public final TextProcessor getProcessor() {
        return processor;
    }

    /** Turns the font's character codes into readable text. */
    public static final class TextProcessor {
        private char[] map = new char[256];

        TextProcessor() {
            for (int i = 0; i < 256; i++)
                map[i] = (char) i;
        }

        public StringBuffer process(String codes) {
            StringBuffer text = new StringBuffer(codes.length());
            for (int i = 0; i < codes.length(); i++) {
                char c = codes.charAt(i);
                text.append(c < 256 ? map[c] : c);
            }
            return text;
        }
    }
}
