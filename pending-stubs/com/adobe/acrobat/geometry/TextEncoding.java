package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class TextEncoding: TODO.
 */
public class TextEncoding {
}
