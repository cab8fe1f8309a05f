package com.adobe.acrobat.annot;

import com.adobe.acrobat.content.PdfObjectList;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.pe.display.Appearance;

import java.awt.Rectangle;

/**
 * Stand-in for the viewer library's missing class FormAppearance: an annotation drawn by a form
 * (a content stream with its own matrix and bounding box), placed by the view's matrix over the
 * annotation's bounds in page space.
 */
public class FormAppearance extends Appearance {
    private Transform matrix;
    private BoundingQuad bounds;
    private PdfObjectList content;
    private Transform formMatrix;
    private BoundingQuad bbox;

    public FormAppearance(Transform matrix, BoundingQuad bounds, PdfObjectList content, Transform formMatrix,
            BoundingQuad bbox) {
        this.matrix = matrix;
        this.bounds = bounds;
        this.content = content;
        this.formMatrix = formMatrix;
        this.bbox = bbox;
    }

    public final Rectangle getBounds() {
        return bounds.transform(matrix).toEnclosingRectangle();
    }
}
