package com.lowagie.text.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.i;

import java.io.OutputStream;

/**
 * Stand-in for iText's PdfWriter under the packed name the program uses
 * (com.lowagie.text.pdf.bn): an iText 2.1.7 PdfWriter whose direct content is an ac, so that
 * the packed drawing calls reach the page.
 */
public class bn extends PdfWriter {

    private bn(PdfDocument pdf, OutputStream os) {
        super(pdf, os);
        directContent = new ac(this);
    }

    /**
     * Makes a writer that writes the document to os, as PdfWriter.getInstance does; iText's
     * DocumentException comes out as i.
     */
    public static bn a(Document document, OutputStream os) throws i {
        PdfDocument pdf = new PdfDocument();
        document.addDocListener(pdf);
        bn writer = new bn(pdf, os);
        try {
            pdf.addWriter(writer);
        } catch (DocumentException e) {
            throw new i(e);
        }
        return writer;
    }

    /** The content drawn over the page text (PdfWriter.getDirectContent). */
    public ac h() {
        return (ac) getDirectContent();
    }
}
