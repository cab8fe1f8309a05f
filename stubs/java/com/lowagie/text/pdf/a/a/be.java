package com.lowagie.text.pdf.a.a;

/**
 * Stand-in for the token of iText's old PostScript engine (codec.postscript's PAToken, not in
 * iText 2.1.7) under the packed name com.lowagie.text.pdf.a.a.be: a value and its kind. Kinds
 * as com.lowagie.a.a.a reads them: 0 name to run, 1 literal name, 2 procedure (a Vector of
 * tokens), 3 mark, 4 procedure start, 5 procedure end, 6 name replaced by its value at once,
 * 7 array start, 8 array end.
 */
public class be {

    /** The value: a name, or the tokens of a procedure. */
    public Object a;

    /** The kind, one of the numbers above. */
    public int b;

    public be(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }

    public String toString() {
        return "[" + this.b + " " + this.a + "]";
    }
}
