package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class FontGeometry: TODO.
 */
public class FontGeometry {
}
