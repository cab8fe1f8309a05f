package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.font.ColorSample;
import com.adobe.acrobat.geometry.DoublePoint;

/**
 * Stand-in for the viewer library's missing class PatchTriangle: one triangle of a triangulated
 * Coons patch, with the colors at its corners and the patch bound it came from, linked to the
 * triangle made before it.
 */
final class PatchTriangle {
    final DoublePoint a, b, c;
    final ColorSample colorA, colorB, colorC;
    final float maxX, maxY;
    final PatchTriangle next;

    PatchTriangle(DoublePoint a, DoublePoint b, DoublePoint c, ColorSample colorA, ColorSample colorB,
            ColorSample colorC, float maxX, float maxY, PatchTriangle next) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.maxX = maxX;
        this.maxY = maxY;
        this.next = next;
    }
}
