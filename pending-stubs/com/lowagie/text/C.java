package com.lowagie.text;

/**
 * Stand-in for iText's page size table (PageSize) under the packed name the program uses
 * (com.lowagie.text.C). Only the sizes its callers name are here, taken from iText 2.1.7:
 * e is A4 (the screen print and image pages, whose images are cut to 550 by 800 points), d is
 * LETTER (the year calendar, drawn from x=80 to about 570 and from y=100 to about 790).
 */
public class C {

    public static final Rectangle d = PageSize.LETTER;

    public static final Rectangle e = PageSize.A4;

    /** Makes a page rectangle of the given width and height in points. */
    public static Rectangle a(float width, float height) {
        return new Rectangle(width, height);
    }
}
