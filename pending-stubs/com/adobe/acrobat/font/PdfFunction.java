package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class PdfFunction: TODO.
 */
public class PdfFunction {
}
