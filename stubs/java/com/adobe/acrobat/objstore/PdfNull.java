package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PdfNull: the single PDF null value (type
 * code 0).
 */
public final class PdfNull extends PdfObject {
    private static final PdfNull INSTANCE = new PdfNull();

    private PdfNull() {
    }

    public static PdfNull getInstance() {
        return INSTANCE;
    }

    public final String toString() {
        return "null";
    }

    public final int getType(Scope scope) {
        return 0;
    }
}
