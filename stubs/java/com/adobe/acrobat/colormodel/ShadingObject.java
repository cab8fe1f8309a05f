package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.geometry.BoundingQuad;

/**
 * Stand-in for the viewer library's missing class ShadingObject: a parsed PDF shading (its type 1
 * to 7, color space, background color, bounding box and anti-alias flag).
 */
public abstract class ShadingObject {
    protected final int type;
    protected final ColorSpace colorSpace;
    protected final float[] background;
    protected final BoundingQuad bbox;
    protected final boolean antiAlias;

    protected ShadingObject(int type, ColorSpace colorSpace, float[] background, BoundingQuad bbox, boolean antiAlias) {
        this.type = type;
        this.colorSpace = colorSpace;
        this.background = background;
        this.bbox = bbox;
        this.antiAlias = antiAlias;
    }
}
