package com.adobe.acrobat.font;

import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class FontResolver: the box a PDF rectangle array
 * [x1 y1 x2 y2] stands for (such as a font's FontBBox or a shading's BBox), corners in order.
 */
final class FontResolver {
    private IndirectReference array;

    private FontResolver(IndirectReference array) {
        this.array = array;
    }

    static FontResolver lookup(IndirectReference array) {
        return new FontResolver(array);
    }

    BoundingQuad evaluateQuad(Scope scope) {
        PdfArray r = array.resolveArray(scope);
        return new BoundingQuad(r.get(0).resolveDouble(scope), r.get(1).resolveDouble(scope), r.get(2).resolveDouble(scope),
                r.get(3).resolveDouble(scope)).normalize();
    }
}
