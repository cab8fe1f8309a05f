/*
 * Decodes by wrapping the input in a CcittFaxDecoder with the decode parameters passed up to
 * StreamFilter.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.CcittFaxDecoder;
import com.adobe.acrobat.ccitt.DecodeParams;

import java.io.InputStream;

final class LzwFilter extends StreamFilter
{

	public LzwFilter(DecodeParams decodeparams) {
		super(decodeparams);
	}

	public final InputStream decodeStream(InputStream inStream)
	{
		return new CcittFaxDecoder(inStream, params);
	}
}
