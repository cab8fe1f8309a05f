package com.adobe.acrobat.properties;

import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

/**
 * Stand-in for the viewer library's missing class PageLookup: finds the page of a given index
 * (from 0) by walking the document's page tree (Root, Pages, Kids, using each node's Count).
 */
public final class PageLookup extends Task {
    private DocumentContext document;
    private int index;
    private IndirectReference page;

    private PageLookup(DocumentContext document, int index) {
        this.document = document;
        this.index = index;
    }

    public static PageLookup getPage(DocumentContext document, int index) {
        return new PageLookup(document, index);
    }

    protected final void execute(Scope scope) {
        IndirectReference node = document.getRootFactory().getStore(scope).resolveStream(scope).getValue("Pages").asIndirect();
        int remaining = index;
        while (true) {
            PdfDict dict = node.resolveStream(scope);
            if (!dict.containsKey("Kids")) {
                page = node;
                return;
            }
            PdfArray kids = dict.getValue("Kids").resolveArray(scope);
            IndirectReference next = null;
            for (int i = 0; i < kids.size() && next == null; i++) {
                IndirectReference kid = kids.get(i).asIndirect();
                PdfDict kidDict = kid.resolveStream(scope);
                int count = kidDict.containsKey("Kids") ? kidDict.getValue("Count").resolveInt(scope) : 1;
                if (remaining < count)
                    next = kid;
                else
                    remaining -= count;
            }
            if (next == null)
                throw new IndexOutOfBoundsException("No page " + index);
            node = next;
        }
    }

    public final IndirectReference getValue(Scope scope) {
        invoke(scope);
        return page;
    }
}
