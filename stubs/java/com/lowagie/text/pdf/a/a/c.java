package com.lowagie.text.pdf.a.a;

/**
 * Stand-in for an operator of iText's old PostScript engine (codec.postscript's PACommand, not
 * in iText 2.1.7) under the packed name com.lowagie.text.pdf.a.a.c: run against the engine's
 * state, taking its operands from and leaving its results on the operand stack.
 */
public interface c {

    void a(d context) throws bf;
}
