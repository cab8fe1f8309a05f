package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.font.PdfFunction;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.Transform;

/**
 * Stand-in for the viewer library's missing class FunctionShading: a shading whose colors come
 * from functions: type 1 (function of x and y over a domain, with a matrix) or types 2 and 3
 * (axial and radial along coordinates, with a domain and extend flags).
 */
public class FunctionShading extends ShadingObject {
    private float[] coords;
    private float[] domain;
    private Transform matrix;
    private PdfFunction[] functions;
    private boolean[] extend;

    public FunctionShading(int type, ColorSpace colorSpace, float[] background, BoundingQuad bbox, boolean antiAlias,
            float[] domain, Transform matrix, PdfFunction[] functions) {
        super(type, colorSpace, background, bbox, antiAlias);
        this.domain = domain;
        this.matrix = matrix;
        this.functions = functions;
    }

    public FunctionShading(int type, ColorSpace colorSpace, float[] background, BoundingQuad bbox, boolean antiAlias,
            float[] coords, float[] domain, PdfFunction[] functions, boolean[] extend) {
        super(type, colorSpace, background, bbox, antiAlias);
        this.coords = coords;
        this.domain = domain;
        this.functions = functions;
        this.extend = extend;
    }
}
