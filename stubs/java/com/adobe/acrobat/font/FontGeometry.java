package com.adobe.acrobat.font;

import com.adobe.acrobat.content.PdfWrapper;
import com.adobe.acrobat.geometry.BoundingQuad;

/**
 * Stand-in for the viewer library's missing class FontGeometry: the box of a text run in its own
 * em units (from the start to the end of its last character, from its font's descent to its
 * ascent) and its font size. Elements that are not text have an empty box and size 0.
 */
final class FontGeometry {
    private FontGeometry() {
    }

    static BoundingQuad getBounds(PdfWrapper element) {
        if (!(element instanceof Config2))
            return BoundingQuad.empty();
        Config2 run = (Config2) element;
        double[] advances = run.getCoordinates();
        double width = advances.length > 0 ? advances[advances.length - 1] / 1000.0 : 0;
        FontMetrics2 font = run.getGenerator();
        double ascent = font != null ? font.getAscent() : 0.8;
        double descent = font != null ? font.getDescent() : -0.2;
        return new BoundingQuad(0, descent, width, ascent);
    }

    static double getFontSize(PdfWrapper element) {
        return element instanceof Config2 ? ((Config2) element).getFontSize() : 0;
    }
}
