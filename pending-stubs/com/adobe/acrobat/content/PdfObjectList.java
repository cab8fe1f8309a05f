package com.adobe.acrobat.content;

/**
 * Stand-in for the viewer library's missing class PdfObjectList: TODO.
 */
public class PdfObjectList {
}
