package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PageView: TODO.
 */
public class PageView {
}
