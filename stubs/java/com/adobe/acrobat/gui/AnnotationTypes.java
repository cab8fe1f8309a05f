package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AnnotationTypes: TODO.
 */
public class AnnotationTypes {
}
