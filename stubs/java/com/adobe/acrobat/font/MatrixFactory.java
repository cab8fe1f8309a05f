package com.adobe.acrobat.font;

import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class MatrixFactory: the transform a PDF matrix
 * array [a b c d e f] stands for.
 */
final class MatrixFactory {
    private PdfObject array;

    private MatrixFactory(PdfObject array) {
        this.array = array;
    }

    static MatrixFactory lookup(PdfObject array) {
        return new MatrixFactory(array);
    }

    Transform evaluateTransform(Scope scope) {
        PdfArray m = array.resolveArray(scope);
        return new Transform(m.get(0).resolveDouble(scope), m.get(1).resolveDouble(scope), m.get(2).resolveDouble(scope),
                m.get(3).resolveDouble(scope), m.get(4).resolveDouble(scope), m.get(5).resolveDouble(scope));
    }
}
