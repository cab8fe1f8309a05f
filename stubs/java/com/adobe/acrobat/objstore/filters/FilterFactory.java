package com.adobe.acrobat.objstore.filters;

import com.adobe.acrobat.objstore.DocumentContext;

/**
 * Stand-in for the viewer library's missing class FilterFactory: the document's factory of
 * stream filter chains; it only records its document.
 */
public class FilterFactory {
    private DocumentContext document;

    public FilterFactory(DocumentContext document) {
        this.document = document;
    }
}
