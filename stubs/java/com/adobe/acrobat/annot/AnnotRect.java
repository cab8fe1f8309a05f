package com.adobe.acrobat.annot;

import com.adobe.acrobat.cache.DerivedCache;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class AnnotRect: the rectangle of an annotation (its
 * Rect entry, corners in order), in page space.
 */
public final class AnnotRect {
    private AnnotRect() {
    }

    public static DerivedCache of(final IndirectReference annotation) {
        return new DerivedCache() {
            protected BoundingQuad load(Scope scope) {
                PdfArray r = annotation.resolveStream(scope).getValue("Rect").resolveArray(scope);
                return new BoundingQuad(r.get(0).resolveDouble(scope), r.get(1).resolveDouble(scope),
                        r.get(2).resolveDouble(scope), r.get(3).resolveDouble(scope)).normalize();
            }
        };
    }
}
