package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class GeometryException: TODO.
 */
public class GeometryException extends Exception {
}
