package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class FontSource: TODO.
 */
public class FontSource {
}
