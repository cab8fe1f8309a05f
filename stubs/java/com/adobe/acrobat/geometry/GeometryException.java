package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class GeometryException: a geometric operation has
 * no result (for example a matrix that cannot be inverted).
 */
public class GeometryException extends RuntimeException {
    public GeometryException(String message) {
        super(message);
    }
}
