/*
 * Wraps a raw stream in an ArcFourDecoder built from the key field of the DecryptionInfo given at
 * construction, so data is decoded as it is read.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.ArcFourDecoder;
import com.adobe.acrobat.objstore.filters.DecryptionInfo;

import java.io.InputStream;

final class ArcFourFilter extends StreamFilter
{

    ArcFourFilter(DecryptionInfo cryptkey)
    {
        cryptKey = cryptkey;
    }

    public final InputStream decodeStream(InputStream inputstream)
    {
        return new ArcFourDecoder(inputstream, cryptKey.key);
    }

    private DecryptionInfo cryptKey;
}
