package com.adobe.acrobat.annot;

/**
 * Stand-in for the viewer library's missing class AnnotRect: TODO.
 */
public class AnnotRect {
}
