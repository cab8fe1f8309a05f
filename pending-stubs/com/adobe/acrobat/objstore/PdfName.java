package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class PdfName: TODO.
 */
public class PdfName {
}
