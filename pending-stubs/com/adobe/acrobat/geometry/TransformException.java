package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class TransformException: TODO.
 */
public class TransformException extends Exception {
}
