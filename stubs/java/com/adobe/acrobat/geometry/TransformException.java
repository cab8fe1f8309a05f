package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class TransformException: a transform matrix is
 * singular, so it has no inverse.
 */
public class TransformException extends GeometryException {
    public TransformException(String message) {
        super(message);
    }
}
