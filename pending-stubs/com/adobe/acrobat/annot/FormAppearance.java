package com.adobe.acrobat.annot;

/**
 * Stand-in for the viewer library's missing class FormAppearance: TODO.
 */
public class FormAppearance {
}
