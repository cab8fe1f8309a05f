/*
 * Array object in the PDF object model, wrapping a fixed Java array with bounds-checked access,
 * element-wise equality and an order-independent hash.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

public final class PdfArray extends PdfCompositeObject {
	private PdfObject[] elements;

    public PdfArray(PdfObject[] elements) {
        this.elements = elements;
    }

    public final PdfArray resolveArray(Scope scope) {
        return this;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof PdfArray))
            return false;
        PdfArray other = (PdfArray) object;
        if (other.elements.length != elements.length)
            return false;
        // Walks backward from the last element, returning true once every index has matched and
        // false at the first unequal pair.
        int i = elements.length;
        do {
            if (i-- <= 0)
                return true;
        } while (elements[i].equals(other.elements[i]));
        return false;
    }

    public final PdfObject get(int idx) {
        if (idx < 0 || idx >= elements.length) {
            // An out-of-range index raises the checked ArrayEntryNFException without a throws
            // clause, so callers such as Linearization meet it as an ordinary Exception.
            throw PdfArray.sneakyThrow(new ArrayEntryNFException(idx));
        }
        return elements[idx];
    }

    public final int hashCode() {
        int result = 0;
        int i = elements.length;
        // XOR of element hashes ignores order, so equal arrays hash equally and [a, b] collides
        // with [b, a].
        while (i-- > 0)
            result ^= elements[i].hashCode();
        return result;
    }

    public final int size() {
        return elements.length;
    }

    public final String toString() {
        String string = "[ ";
        for (int i = 0; i < elements.length; ++i) {
            try {
                // Elements are joined without separators; an element whose toString fails
                // contributes the exception text instead.
                string = string + elements[i].toString();
            } catch (Exception ex) {
                string = string + ex.toString();
            }
        }
        return string + " ]";
    }

    public final int getType(Scope scope) {
        return 7;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
