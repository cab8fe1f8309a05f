/*
 * Raised when a damaged xref table cannot be rebuilt; its localized message comes from a resource
 * key.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.util.Resources;

final class XrefRebuildException extends Exception {
    public final String getLocalizedMessage() {
        return Resources.getString("Error:PDFObjStore:CantRebuildXRef");
    }
}
