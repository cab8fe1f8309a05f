package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class CodeMap: TODO.
 */
public class CodeMap {
}
