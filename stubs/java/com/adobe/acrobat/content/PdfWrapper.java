package com.adobe.acrobat.content;

/**
 * Stand-in for the viewer library's missing class PdfWrapper: one element of a page's display
 * list, which can draw itself into a render context.
 */
public abstract class PdfWrapper {
    public abstract void draw(RenderContext context);
}
