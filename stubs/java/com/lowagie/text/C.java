package com.lowagie.text;

/**
 * Stand-in for iText's page size table (PageSize) under the packed name the program uses
 * (com.lowagie.text.C), handing on to iText 2.1.7's sizes. The packing named the fields of the
 * library classes a, b, c... in the order they are declared (as the packed jfreechart anchors
 * and orientations the program uses show), so d is PageSize's fourth size, TABLOID, and e its
 * fifth, EXECUTIVE.
 */
public class C {

    public static final Rectangle d = PageSize.TABLOID;

    public static final Rectangle e = PageSize.EXECUTIVE;

    /** Makes a page rectangle of the given width and height in points. */
    public static Rectangle a(float width, float height) {
        return new Rectangle(width, height);
    }
}
