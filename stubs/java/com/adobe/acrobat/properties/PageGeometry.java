package com.adobe.acrobat.properties;

import com.adobe.acrobat.cache.DerivedCache;
import com.adobe.acrobat.cache.ValueCache;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PageGeometry: a page's rectangle (its CropBox,
 * else its MediaBox, inherited from the page tree) and its default matrix (the turn its Rotate
 * entry asks for: 0, 90, 180 or 270 degrees clockwise).
 */
public final class PageGeometry {
    private PageGeometry() {
    }

    public static DerivedCache getPageRect(final IndirectReference page) {
        return new DerivedCache() {
            protected BoundingQuad load(Scope scope) {
                PdfObject box = inherited(page, "CropBox", scope);
                if (box == null)
                    box = inherited(page, "MediaBox", scope);
                if (box == null)
                    return new BoundingQuad(0, 0, 612, 792);
                PdfArray r = box.resolveArray(scope);
                return new BoundingQuad(r.get(0).resolveDouble(scope), r.get(1).resolveDouble(scope),
                        r.get(2).resolveDouble(scope), r.get(3).resolveDouble(scope)).normalize();
            }
        };
    }

    public static ValueCache getDefaultMatrix(final IndirectReference page) {
        return new ValueCache() {
            protected Transform load(Scope scope) {
                PdfObject rotate = inherited(page, "Rotate", scope);
                int degrees = rotate == null ? 0 : ((rotate.resolveInt(scope) % 360) + 360) % 360;
                switch (degrees) {
                case 90:
                    return new Transform(0, -1, 1, 0, 0, 0);
                case 180:
                    return new Transform(-1, 0, 0, -1, 0, 0);
                case 270:
                    return new Transform(0, 1, -1, 0, 0, 0);
                default:
                    return Transform.identity();
                }
            }
        };
    }

    private static PdfObject inherited(IndirectReference page, String key, Scope scope) {
        for (PdfDict node = page.resolveStream(scope); node != null;) {
            if (node.containsKey(key))
                return node.getValue(key);
            node = node.containsKey("Parent") ? node.getValue("Parent").resolveStream(scope) : null;
        }
        return null;
    }
}
