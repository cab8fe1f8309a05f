package com.adobe.acrobat.properties;

/**
 * Stand-in for the viewer library's missing class AnnotationRect: TODO.
 */
public class AnnotationRect {
}
