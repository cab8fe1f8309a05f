/*
 * Dictionary object in the PDF object model, stored as parallel arrays of key names and values
 * with linear lookup. The copying constructors and withEntry build a new instance with entries
 * added, replaced or removed, leaving the base untouched. A dictionary can also carry the page
 * state and offset of its stream, which the rebuilding scanner checks in order to skip stream
 * data. Missing keys make getValue throw DictEntryNotFoundException, so callers test containsKey
 * first when a key is optional.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.pe.task.Scope;

import java.util.Enumeration;

public final class PdfDict extends PdfCompositeObject {
	/**
	 * Parallel to values by index; package-visible so PdfDictKeyEnumerator can walk it directly.
	 */
	String[] keyNames;
    private PdfObject[] values;
    /**
     * Page state and offset for the dictionary's stream; null and -1 for dictionaries built in
     * memory, and XrefRebuilder calls skipStream when source is non-null.
     */
    PageState source;
    int streamOffset;

    public PdfDict(PdfDict base, String key, PdfObject value) {
        // Only non-composite values, not arrays or dictionaries, may be set this way; otherwise
        // assertTrue throws.
        Linearization.assertTrue(!(value instanceof PdfCompositeObject));
        boolean shouldModify = base.containsKey(key);
        // Replacing keeps the size, adding appends one slot at the end: with base keys [A, B], key
        // C gives [A, B, C], while key B keeps [A, B] and swaps the value at index 1.
        int size = shouldModify ? base.keyNames.length : base.keyNames.length + 1;
        this.keyNames = new String[size];
        this.values = new PdfObject[size];
        int i = 0;
        while (i < size) {
            if (i == size - 1 && !shouldModify) {
                this.keyNames[i] = key;
                this.values[i] = value;
            } else {
                this.keyNames[i] = base.keyNames[i];
                if (base.keyNames[i].equals(key)) {
                    this.values[i] = value;
                } else {
                    this.values[i] = base.values[i];
                }
            }
            ++i;
        }
        // The copy keeps the base's stream location.
        this.source = base.source;
        this.streamOffset = base.streamOffset;
    }

    /**
     * Applies a batch of edits: keyNames[i] is set to addValues[i], or removed when that value is
     * null; both arrays must be the same length and each key should appear once.
     */
    public PdfDict(PdfDict base, String[] keyNames, PdfObject[] addValues, PageState pageState) {
        boolean isRemoval;
        int index;
        int i;
        // First pass counts the result size: removing an existing key subtracts one, adding a new
        // key adds one, and replacing, or removing an absent key, leaves it unchanged.
        int newSize = base.keyNames.length;
        for (i = 0; i < keyNames.length; ++i) {
            isRemoval = addValues[i] == null;
            if (base.containsKey(keyNames[i])) {
                if (!isRemoval)
                    continue;
                --newSize;
                continue;
            }
            if (isRemoval) {
                continue;
            }
            ++newSize;
        }
        this.keyNames = new String[newSize];
        // Slots are filled from the end downward, so currentKey must land exactly on 0 when both
        // passes agree.
        int currentKey = newSize;
        this.values = new PdfObject[newSize];
        // New keys go in first, at the highest indices.
        for (i = 0; i < keyNames.length; ++i) {
            if (addValues[i] == null || base.containsKey(keyNames[i])) continue;
            this.keyNames[--currentKey] = keyNames[i];
            this.values[currentKey] = addValues[i];
        }
        // Then each base key is kept, replaced or dropped: with base [A, B], keyNames [B, C] and
        // addValues [null, x], the size is 2, C lands at index 1, A at index 0, and B is dropped.
        for (i = 0; i < base.keyNames.length; ++i) {
            boolean found = false;
            index = 0;
            while (index < keyNames.length) {
                if (!base.keyNames[i].equals(keyNames[index])) {
                    ++index;
                    continue;
                }
                found = true;
                if (addValues[index] != null) {
                    this.keyNames[--currentKey] = keyNames[index];
                    this.values[currentKey] = addValues[index];
                }
                break;
            }
            if (found) continue;
            this.keyNames[--currentKey] = base.keyNames[i];
            this.values[currentKey] = base.values[i];
        }
        Linearization.assertTrue(currentKey == 0);
        // Unlike the single-key constructor, the stream location comes from the pageState
        // argument, with offset 0.
        this.source = pageState;
        this.streamOffset = 0;
    }

    public PdfDict(String[] keyNames, PdfObject[] values) {
        this(keyNames, values, null, -1);
    }

    /**
     * Keeps the caller's arrays rather than copying them, so later changes to those arrays show in
     * this dictionary.
     */
    PdfDict(String[] keyNames, PdfObject[] values, PageState source, int streamOffset) {
        this.keyNames = keyNames;
        this.values = values;
        this.source = source;
        this.streamOffset = streamOffset;
    }

    public final PdfDict resolveStream(Scope task) {
        return this;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof PdfDict)) {
            return false;
        }
        PdfDict other = (PdfDict) object;
        // Key order does not matter: sizes must match and every key here must exist in other with
        // an equal value.
        if (other.keyNames.length != this.keyNames.length)
            return false;
        int i = this.keyNames.length;
        do {
            int j;
            if (i-- <= 0)
                return true;
            if ((j = other.indexOf(this.keyNames[i])) == -1)
                return false;
            if (this.values[i].equals(other.values[j]))
                continue;
            return false;
        } while (true);
    }

    public final PdfObject getValue(String name) {
        int idx;
        if ((idx = indexOf(name)) == -1) {
            // Throws the checked DictEntryNotFoundException without a throws clause; callers that
            // catch Exception, such as Linearization, treat a missing key as a failure.
            throw PdfDict.sneakyThrow(new DictEntryNotFoundException(name));
        }
        return this.values[idx];
    }

    public final boolean containsKey(String name) {
        if (indexOf(name) == -1) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        throw new RuntimeException("PDFDict.hashCode() not yet implemented!");
    }

    /**
     * Searches from the last index down, so a key stored twice resolves to its later slot; returns
     * -1 when absent.
     */
    private int indexOf(String name) {
        int i = this.keyNames.length;
        do {
            if (i-- <= 0)
                return -1;
        } while (!this.keyNames[i].equals(name));
        return i;
    }

    public final Enumeration keys() {
        return new PdfDictKeyEnumerator(this);
    }

    public final String getKey(int index) {
        return this.keyNames[index];
    }

    public final PdfObject getValueAt(int index) {
        return this.values[index];
    }

    /**
     * Returns a copy with key set to value, replaced in place or appended: on [Root, Size], key
     * Size writes index 1 and key Info adds index 2. The copy is built with the two-argument
     * constructor, so it has no stream location.
     */
    final PdfDict withEntry(String key, PdfObject value) {
        int keyIndex;
        int size;
        if ((keyIndex = this.indexOf(key)) == -1) {
            keyIndex = this.keyNames.length;
            size = this.keyNames.length + 1;
        } else {
            size = this.keyNames.length;
        }
        String[] newKeys = new String[size];
        PdfObject[] newValues = new PdfObject[size];
        System.arraycopy(this.keyNames, 0, newKeys, 0, this.keyNames.length);
        System.arraycopy(this.values, 0, newValues, 0, this.values.length);
        newKeys[keyIndex] = key;
        newValues[keyIndex] = value;
        return new PdfDict(newKeys, newValues);
    }

    public final int size() {
        return this.keyNames.length;
    }

    /**
     * Entries are tab-indented and separated by carriage returns; a value whose toString fails
     * shows the exception text.
     */
    public final String toString() {
        String string = "<<\r";
        for (int i = 0; i < this.keyNames.length; ++i) {
            try {
                string = string + "\t" + this.keyNames[i] + " " + this.values[i].toString() + "\r";
            } catch (Exception ex) {
                string = string + "\t" + this.keyNames[i] + " " + ex.toString() + "\r";
            }
        }
        return string + ">>";
    }

    public final int getType(Scope task) {
        return 6;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
