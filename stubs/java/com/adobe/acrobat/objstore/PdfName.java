package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PdfName: a PDF name value such as /Type
 * (type code 5); the name is kept without its slash.
 */
public final class PdfName extends PdfObject {
    private String name;

    public PdfName(String name) {
        this.name = name;
    }

    public final String resolveName(Scope scope) {
        return name;
    }

    public final boolean equals(Object object) {
        return object instanceof PdfName && ((PdfName) object).name.equals(name);
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return "/" + name;
    }

    public final int getType(Scope scope) {
        return 5;
    }
}
