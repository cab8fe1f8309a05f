package com.adobe.acrobat.gui;

import com.adobe.acrobat.cache.ValueCache;

/**
 * Stand-in for the viewer library's missing class DocumentContext (of the view): the page an
 * annotation is shown on: the viewer it belongs to, the view that shows it, and the transform
 * from page space to the view's pixels.
 */
public class DocumentContext extends PageContext {
    public final AcrobatContext viewer;
    public final PageView view;
    public final ValueCache transformProperty;

    public DocumentContext(AcrobatContext viewer, PageView view, ValueCache transformProperty) {
        this.viewer = viewer;
        this.view = view;
        this.transformProperty = transformProperty;
    }
}
