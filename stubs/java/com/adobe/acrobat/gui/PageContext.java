package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PageContext: TODO.
 */
public class PageContext {
}
