package com.adobe.acrobat.objstore.filters;

import com.adobe.acrobat.objstore.DocumentContext;

/**
 * Stand-in for the viewer library's missing class StreamFactory: the document's factory of
 * decoded stream sources; it only records its document.
 */
public class StreamFactory {
    private DocumentContext document;

    public StreamFactory(DocumentContext document) {
        this.document = document;
    }
}
