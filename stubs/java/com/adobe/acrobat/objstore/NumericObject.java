package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class NumericObject: the common base of the PDF
 * number values (integers and reals).
 */
public abstract class NumericObject extends PdfObject {
}
