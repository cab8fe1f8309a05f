package com.adobe.acrobat.annot;

/**
 * Stand-in for the viewer library's missing class AnnotColor: TODO.
 */
public class AnnotColor {
}
