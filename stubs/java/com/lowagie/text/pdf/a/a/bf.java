package com.lowagie.text.pdf.a.a;

/**
 * Stand-in for the error of iText's old PostScript engine (codec.postscript's PainterException,
 * not in iText 2.1.7) under the packed name com.lowagie.text.pdf.a.a.bf: a token could not be run.
 */
public class bf extends Exception {

    public bf(String message) {
        super(message);
    }
}
