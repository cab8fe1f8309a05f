package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PopupAnnotationFactory: TODO.
 */
public class PopupAnnotationFactory {
}
