package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class DoublePoint: TODO.
 */
public class DoublePoint {
}
