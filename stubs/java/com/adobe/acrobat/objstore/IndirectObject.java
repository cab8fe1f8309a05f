package com.adobe.acrobat.objstore;

import com.adobe.acrobat.objstore.filters.DecryptionInfo;
import com.adobe.acrobat.objstore.security.ObjectCipher;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class IndirectObject: a reference "n g R" to an
 * object of the document's file. Equal numbers give equal references (the document shares one
 * per pair); the value is read from the file on first use through an IndirectObjectLoader, and
 * the key of an encrypted object comes from the document's security handler.
 */
public final class IndirectObject extends IndirectReference {
    private int objectNumber;
    private short generation;
    private IndirectObjectLoader loader;

    IndirectObject(int objectNumber, short generation, DocumentContext document) {
        super(document);
        this.objectNumber = objectNumber;
        this.generation = generation;
    }

    public final int getObjectNumber() {
        return objectNumber;
    }

    public final short getGeneration() {
        return generation;
    }

    protected final PdfObject resolveValue(Scope scope) {
        synchronized (this) {
            if (loader == null)
                loader = new IndirectObjectLoader(this);
        }
        return loader.getValue(scope);
    }

    public final DecryptionInfo getDecryptionInfo(Scope scope) {
        if (document.resolveObject(scope).isPlain(objectNumber))
            return null;
        try {
            return new ObjectCipher(document.getKeyFactory().getKey(scope), objectNumber, generation);
        } catch (Exception ex) {
            throw IndirectObject.<RuntimeException>sneakyThrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof IndirectObject))
            return false;
        IndirectObject other = (IndirectObject) object;
        return other.objectNumber == objectNumber && other.generation == generation && other.document == document;
    }

    public final int hashCode() {
        return objectNumber * 31 + generation;
    }

    public final String toString() {
        return objectNumber + " " + generation + " R";
    }
}
