package com.adobe.acrobat.content;

/**
 * Stand-in for the viewer library's missing class PdfWrapper: TODO.
 */
public class PdfWrapper {
}
