/*
 * Wraps the input in an Ascii85Decoder, handing it the decode parameters that the constructor
 * passed up to StreamFilter.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.Ascii85Decoder;
import com.adobe.acrobat.ccitt.DecodeParams;

import java.io.InputStream;

final class Ascii85Filter extends StreamFilter
{

    // construct with decode parameters..
	public Ascii85Filter(DecodeParams decodeparams)
	{
		super(decodeparams);
	}

    // decode stream
	public final InputStream decodeStream(InputStream inStream)
	{
		return new Ascii85Decoder(inStream, params);
	}
}
