package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class MatrixFactory: TODO.
 */
public class MatrixFactory {
}
