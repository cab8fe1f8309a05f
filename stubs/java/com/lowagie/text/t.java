package com.lowagie.text;

import java.awt.Color;
import java.io.IOException;

/**
 * Stand-in for iText's Image under the packed name the program uses (com.lowagie.text.t): an
 * iText 2.1.7 Image, made from an AWT image by iText's Image.getInstance.
 */
public class t extends Image {

    private t(Image image) {
        super(image);
    }

    /**
     * Makes a PDF image from an AWT image (Image.getInstance); color, when not null, replaces
     * transparent pixels. iText's BadElementException comes out as i.
     */
    public static t a(java.awt.Image awtImage, Color color) throws i, IOException {
        try {
            return new t(Image.getInstance(awtImage, color));
        } catch (BadElementException e) {
            throw new i(e);
        }
    }

    /** Places the image at x, y on the page (Image.setAbsolutePosition). */
    public void a(float x, float y) {
        setAbsolutePosition(x, y);
    }
}
