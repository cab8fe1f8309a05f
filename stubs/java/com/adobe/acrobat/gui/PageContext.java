package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PageContext: the page of a document view that
 * annotation handlers belong to; DocumentContext gives its view, viewer and transform.
 */
public class PageContext {
}
