package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.pe.task.Scope;

import java.util.Arrays;
import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class ButtonHandler: the document's cross-reference
 * table. It reads (or rebuilds) the xref sections through XrefLoader and answers where each
 * object's bytes lie, how long they are, whether they are stored unencrypted, and the trailer.
 */
final class ButtonHandler implements XrefConsumer {
    private Hashtable offsets = new Hashtable();
    private IndirectReference trailer;
    private int[] sortedOffsets;
    private int fileLength;
    private int encryptObjNum = -1;
    private boolean encrypted;

    ButtonHandler(DocumentContext document, Scope scope) {
        new XrefLoader(document, this, scope);
        PageState source = document.getReader().getPageState(scope);
        fileLength = source == null ? 0 : source.getLength();
        sortedOffsets = new int[offsets.size()];
        int i = 0;
        for (java.util.Enumeration e = offsets.elements(); e.hasMoreElements();)
            sortedOffsets[i++] = ((Integer) e.nextElement()).intValue();
        Arrays.sort(sortedOffsets);
        if (trailer != null) {
            PdfDict dict = trailer.resolveStream(scope);
            if (dict.containsKey("Encrypt")) {
                encrypted = true;
                PdfObject encrypt = dict.getValue("Encrypt");
                if (encrypt instanceof IndirectObject)
                    encryptObjNum = ((IndirectObject) encrypt).getObjectNumber();
            }
        }
    }

    // The newest section is read first, so an entry already present is not replaced.
    public final void addInUseEntry(int objNum, short generation, int offset) {
        Integer key = Integer.valueOf(objNum);
        if (!offsets.containsKey(key))
            offsets.put(key, Integer.valueOf(offset));
    }

    public final void addFreeEntry(int objNum, int nextFree, short generation) {
        Integer key = Integer.valueOf(objNum);
        if (!offsets.containsKey(key))
            offsets.put(key, Integer.valueOf(-1));
    }

    public final void addTrailer(IndirectReference trailer) {
        this.trailer = trailer;
    }

    /** The trailer dictionary of the newest section. */
    final IndirectReference getReference() {
        return trailer;
    }

    /** The file offset of the object, or -1 when the table has no entry for it. */
    final int getOffset(int objNum) {
        Integer offset = (Integer) offsets.get(Integer.valueOf(objNum));
        return offset == null ? -1 : offset.intValue();
    }

    /** The bytes from the object's offset up to the next object's offset (or the end of the file). */
    final int getLength(int objNum) {
        int offset = getOffset(objNum);
        if (offset < 0)
            return 0;
        int i = Arrays.binarySearch(sortedOffsets, offset);
        while (i + 1 < sortedOffsets.length && sortedOffsets[i + 1] == offset)
            i++;
        int end = i + 1 < sortedOffsets.length ? sortedOffsets[i + 1] : fileLength;
        return Math.max(0, end - offset);
    }

    /** True when the object is not encrypted: the file has no Encrypt entry, or it is that dictionary. */
    final boolean isPlain(int objNum) {
        return !encrypted || objNum == encryptObjNum;
    }
}
