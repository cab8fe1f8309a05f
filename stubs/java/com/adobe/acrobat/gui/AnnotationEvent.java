package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AnnotationEvent: TODO.
 */
public class AnnotationEvent {
}
