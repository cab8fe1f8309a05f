package com.lowagie.text.pdf;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the packed iText helper com.lowagie.text.pdf.aY: hands a captured picture on as
 * the AWT image that iText 2.1.7's Image.getInstance reads (its pixels are grabbed there, alpha
 * becoming a soft mask). A null picture gives null.
 */
public class aY {

    public static java.awt.Image a(BufferedImage image) {
        return image;
    }
}
