/*
 * Abstract base for PdfArray and PdfDict; PdfDict and Linearization test values against this type.
 */
package com.adobe.acrobat.objstore;

public abstract class PdfCompositeObject extends PdfObject {
    public PdfCompositeObject() {
        super();
    }
}
