package com.lowagie.text.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.i;

import java.awt.Color;

/**
 * Stand-in for iText's PdfContentByte under the packed name the program uses
 * (com.lowagie.text.pdf.ac): an iText 2.1.7 PdfContentByte, with the packed method names
 * handing on to the real ones.
 */
public class ac extends PdfContentByte {

    public ac(PdfWriter writer) {
        super(writer);
    }

    /** Begins a text block (PdfContentByte.beginText). */
    public void z() {
        beginText();
    }

    /** Ends a text block (PdfContentByte.endText). */
    public void A() {
        endText();
    }

    /** Sets the font and its size (PdfContentByte.setFontAndSize). */
    public void a(BaseFont font, float size) {
        setFontAndSize(font, size);
    }

    /** Shows text aligned at x, y, rotated (PdfContentByte.showTextAligned). */
    public void a(int alignment, String text, float x, float y, float rotation) {
        showTextAligned(alignment, text, x, y, rotation);
    }

    /** Sets the fill colour, which colours text (PdfContentByte.setColorFill). */
    public void b(Color color) {
        setColorFill(color);
    }

    /**
     * Draws an image at its absolute position (PdfContentByte.addImage); iText's
     * DocumentException comes out as i.
     */
    public void a(Image image) throws i {
        try {
            addImage(image);
        } catch (DocumentException e) {
            throw new i(e);
        }
    }
}
