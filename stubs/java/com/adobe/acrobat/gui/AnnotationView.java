package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AnnotationView: TODO.
 */
public class AnnotationView {
}
