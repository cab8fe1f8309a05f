package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class ColorSpace: TODO.
 */
public class ColorSpace {
}
