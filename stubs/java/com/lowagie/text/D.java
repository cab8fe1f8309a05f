package com.lowagie.text;

/**
 * Stand-in for iText's Paragraph under the packed name the program uses (com.lowagie.text.D):
 * a paragraph of text, handing on to iText 2.1.7's Paragraph. a sets the leading; d and e, its
 * two setters without arguments, keep the paragraph on one page and align it left.
 */
public class D extends Paragraph {

    public D(String text) {
        super(text);
    }

    /** Sets the leading (Paragraph.setLeading). */
    public void a(float leading) {
        setLeading(leading);
    }

    /** Keeps the paragraph together on one page (Paragraph.setKeepTogether). */
    public void d() {
        setKeepTogether(true);
    }

    /** Aligns the paragraph left (Paragraph.setAlignment). */
    public void e() {
        setAlignment(Element.ALIGN_LEFT);
    }
}
