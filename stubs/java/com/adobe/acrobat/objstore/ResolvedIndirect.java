package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class ResolvedIndirect: a reference whose array or
 * dictionary is already at hand (a trailer, or a container nested in another object), so
 * resolving it gives that object.
 */
public final class ResolvedIndirect extends IndirectReference {
    final PdfCompositeObject object;

    public ResolvedIndirect(DocumentContext document, PdfCompositeObject object) {
        super(document);
        this.object = object;
    }

    protected final PdfObject resolveValue(Scope scope) {
        return object;
    }

    public final String toString() {
        return object.toString();
    }
}
