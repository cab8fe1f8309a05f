/*
 * Enumerates a dictionary's key names in index order, reading the dictionary's own key array and
 * skipping null slots.
 */
package com.adobe.acrobat.objstore;

import java.util.Enumeration;

final class PdfDictKeyEnumerator implements Enumeration {
    private final PdfDict dict;
    private int index;
    private String[] keys;

    PdfDictKeyEnumerator(PdfDict dict) {
        this.dict = dict;
        this.index = 0;
        this.keys = this.dict.keyNames;
    }

    public final boolean hasMoreElements() {
        while (this.index < this.keys.length && this.keys[this.index] == null)
            ++this.index;
        if (this.index >= this.keys.length)
            return false;
        return true;
    }

    /**
     * Returns null once the keys run out, instead of throwing NoSuchElementException.
     */
    public final Object nextElement() {
        String str = null;
        if (hasMoreElements()) {
            str = this.keys[this.index++];
        }
        return str;
    }
}
