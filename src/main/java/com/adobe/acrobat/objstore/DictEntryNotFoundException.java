/*
 * Checked exception carrying the name of a dictionary key that was looked up but absent;
 * PdfDict.getValue throws it.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.util.Resources;

public final class DictEntryNotFoundException extends Exception {
    private String key;

    public DictEntryNotFoundException(String key) {
        this.key = key;
    }

    public final String getLocalizedMessage() {
        return Resources.formatString("Error:PDFObjStore:DictEntryNFExc", key);
    }

    /**
     * Appends the key after a slash, so a missing Root key ends the text with " (/Root)".
     */
    public final String toString() {
        return super.toString() + " (/" + key + ")";
    }
}
