package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class ColorSample: TODO.
 */
public class ColorSample {
}
