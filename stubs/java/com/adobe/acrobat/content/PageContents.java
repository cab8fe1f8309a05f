package com.adobe.acrobat.content;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;
import com.adobe.pe.util.StreamSource;

import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class PageContents: the display list of a page, made
 * from its Contents (one stream, or an array of streams read one after the other) and its
 * Resources (inherited from the page tree when the page has none).
 */
public class PageContents {
    private IndirectReference page;

    private PageContents(IndirectReference page) {
        this.page = page;
    }

    public static PageContents forPage(IndirectReference page) {
        return new PageContents(page);
    }

    public final PdfObjectList getDrawList(final Scope scope) {
        PdfDict dict = page.resolveStream(scope);
        final Vector streams = new Vector();
        if (dict.containsKey("Contents")) {
            PdfObject contents = dict.getValue("Contents");
            if (contents.getType(scope) == 7) {
                PdfArray array = contents.resolveArray(scope);
                for (int i = 0; i < array.size(); i++)
                    streams.addElement(array.get(i).asIndirect());
            } else {
                streams.addElement(contents.asIndirect());
            }
        }
        IndirectReference resources = null;
        for (PdfDict node = dict; node != null;) {
            if (node.containsKey("Resources")) {
                resources = node.getValue("Resources").asIndirect();
                break;
            }
            node = node.containsKey("Parent") ? node.getValue("Parent").resolveStream(scope) : null;
        }
        StreamSource source = new StreamSource() {
            public InputStream openStream() {
                Vector inputs = new Vector();
                for (int i = 0; i < streams.size(); i++)
                    inputs.addElement(((IndirectReference) streams.elementAt(i)).getWriter().getValue(scope).openStream());
                return new SequenceInputStream(inputs.elements());
            }
        };
        return new PdfObjectList(page, source, resources);
    }
}
