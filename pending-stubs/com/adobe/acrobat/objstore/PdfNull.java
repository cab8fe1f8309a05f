package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class PdfNull: TODO.
 */
public class PdfNull {
}
