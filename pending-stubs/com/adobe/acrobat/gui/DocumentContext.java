package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class DocumentContext: TODO.
 */
public class DocumentContext {
}
