package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.acrobat.util.Resources;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

/**
 * Stand-in for the viewer library's missing class DestinationHandler: follows a link destination
 * (an array whose first entry is the page, or the page number for remote documents): goTo and
 * jumpTo show that page in the view; describe gives its status text.
 */
final class DestinationHandler {
    private DestinationHandler() {
    }

    /** The page index of the destination, counted through the document's page tree. */
    private static int pageOf(PdfObject destination, AcrobatContext viewer, Scope scope) {
        PdfArray array = destination.resolveArray(scope);
        PdfObject page = array.get(0);
        if (page.getType(scope) == 2)
            return page.resolveInt(scope);
        if (viewer == null)
            return 0;
        DocumentContext document = viewer.getDocument(scope);
        IndirectReference target = page.asIndirect();
        for (int i = 0;; i++) {
            IndirectReference candidate = com.adobe.acrobat.properties.PageLookup.getPage(document, i).getValue(scope);
            if (candidate.equals(target))
                return i;
        }
    }

    static void goTo(TaskContext task, PdfObject destination, AcrobatContext viewer, PageView view) {
        view.showPage(pageOf(destination, viewer, task));
    }

    static void jumpTo(TaskContext task, PdfObject destination, PageView view) {
        view.showPage(pageOf(destination, null, task));
    }

    static String describe(String type, PdfObject destination, AcrobatContext viewer, PageView view, Scope scope) {
        return Resources.formatString("StatusText:" + type, Integer.valueOf(pageOf(destination, viewer, scope) + 1));
    }
}
