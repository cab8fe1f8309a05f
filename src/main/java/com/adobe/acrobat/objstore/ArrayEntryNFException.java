package com.adobe.acrobat.objstore;

import com.adobe.acrobat.util.Resources;

/**
 * An ArrayEntryNFException is thrown when an array entry is not found.
 *
 */
public final class ArrayEntryNFException extends Exception
{
    private int index;

    ArrayEntryNFException(int index)
    {
        this.index = index;
    }

    /**
     * Returns a localized error message describing the exception
     * @return a localized error message string
     */
    public final String getLocalizedMessage()
    {
        // The message includes the missing index.
        return Resources.formatString("Error:PDFObjStore:ArrayEntryNFExc", new Integer(this.index));
    }

    public final String toString()
    {
        return super.toString() + " (" + index + ")";
    }
}
