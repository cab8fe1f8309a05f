package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AnnotationFactory: TODO.
 */
public class AnnotationFactory {
}
