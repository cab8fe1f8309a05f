package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class PdfInteger: TODO.
 */
public class PdfInteger {
}
