package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class BoundingQuad: TODO.
 */
public class BoundingQuad {
}
