package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class PdfDocument: TODO.
 */
public class PdfDocument {
}
