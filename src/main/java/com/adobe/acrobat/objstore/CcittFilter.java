/*
 * Wraps the input in a CcittDecoder, handing it the decode parameters that the constructor passed
 * up to StreamFilter.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.CcittDecoder;
import com.adobe.acrobat.ccitt.DecodeParams;

import java.io.InputStream;

final class CcittFilter extends StreamFilter
{

    // initialize CcittFilter
    public CcittFilter(DecodeParams decodeparams)
    {
        super(decodeparams);
    }

    // decode stream..
	public final InputStream decodeStream(InputStream inStream)
	{
		return new CcittDecoder(inStream, params);
	}
}
