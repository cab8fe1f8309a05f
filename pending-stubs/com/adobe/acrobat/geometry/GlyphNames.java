package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class GlyphNames: TODO.
 */
public class GlyphNames {
}
