/*
 * Wraps the input in an AsciiHexDecoder, handing it the decode parameters that the constructor
 * passed up to StreamFilter.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.AsciiHexDecoder;
import com.adobe.acrobat.ccitt.DecodeParams;

import java.io.InputStream;

final class AsciiHexFilter extends StreamFilter
{

    // construct with decode parameters..
	public AsciiHexFilter(DecodeParams decodeparams)
	{
		super(decodeparams);
	}

    //decode stream..
	public final InputStream decodeStream(InputStream input)
	{
		return new AsciiHexDecoder(input, params);
	}
}
