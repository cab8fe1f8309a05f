package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class GlyphBitmap: TODO.
 */
public class GlyphBitmap {
}
