package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PdfInteger: a PDF integer value (type code 2),
 * readable as int, double or float.
 */
public final class PdfInteger extends NumericObject {
    private int value;

    public PdfInteger(int value) {
        this.value = value;
    }

    public final int intValue() {
        return value;
    }

    public final int resolveInt(Scope scope) {
        return value;
    }

    public final double resolveDouble(Scope scope) {
        return value;
    }

    public final float resolveFloat(Scope scope) {
        return value;
    }

    public final boolean equals(Object object) {
        return object instanceof PdfInteger && ((PdfInteger) object).value == value;
    }

    public final int hashCode() {
        return value;
    }

    public final String toString() {
        return Integer.toString(value);
    }

    public final int getType(Scope scope) {
        return 2;
    }
}
