package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.font.PdfFunction;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.pe.util.StreamSource;

/**
 * Stand-in for the viewer library's missing class MeshShading: a shading of types 4 to 7
 * (triangle meshes and Coons or tensor patches) read from stream data with the given bit sizes,
 * vertices per row (type 5) and decode ranges.
 */
public class MeshShading extends ShadingObject {
    private int bitsPerCoordinate;
    private int bitsPerComponent;
    private int bitsPerFlag;
    private int verticesPerRow;
    private float[] decode;
    private PdfFunction[] functions;
    private StreamSource data;

    public MeshShading(int type, ColorSpace colorSpace, float[] background, BoundingQuad bbox, boolean antiAlias,
            int bitsPerCoordinate, int bitsPerComponent, int bitsPerFlag, int verticesPerRow, float[] decode,
            PdfFunction[] functions, StreamSource data) {
        super(type, colorSpace, background, bbox, antiAlias);
        this.bitsPerCoordinate = bitsPerCoordinate;
        this.bitsPerComponent = bitsPerComponent;
        this.bitsPerFlag = bitsPerFlag;
        this.verticesPerRow = verticesPerRow;
        this.decode = decode;
        this.functions = functions;
        this.data = data;
    }
}
