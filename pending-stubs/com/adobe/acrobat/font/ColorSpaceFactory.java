package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class ColorSpaceFactory: TODO.
 */
public class ColorSpaceFactory {
}
