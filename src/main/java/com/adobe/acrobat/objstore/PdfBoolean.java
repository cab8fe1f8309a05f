/*
 * PDF boolean object; only the two shared instances handed out by valueOf exist, since the
 * constructor is private.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

public final class PdfBoolean extends PdfObject {
	private boolean value;
    private static PdfBoolean TRUE = new PdfBoolean(true);
    private static PdfBoolean FALSE = new PdfBoolean(false);

    private PdfBoolean(boolean value) {
        this.value = value;
    }

    public final boolean resolveBoolean(Scope scope) {
        return this.value;
    }

    /**
     * Compares the flag, so any two PdfBoolean objects with the same value are equal, matching the
     * 1 or 0 hash.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof PdfBoolean))
            return false;
        if (((PdfBoolean) object).value != this.value)
            return false;
        return true;
    }

    static PdfBoolean valueOf(boolean value) {
        return value ? TRUE : FALSE;
    }

    public final int hashCode() {
        return this.value ? 1 : 0;
    }

    public final String toString() {
        return this.value ? "true" : "false";
    }

    public final int getType(Scope scope) {
        return 1;
    }
}
