package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class PdfObject: TODO.
 */
public class PdfObject {
}
