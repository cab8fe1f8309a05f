/*
 * Wraps the input in a RunLengthDecoder, handing it the decode parameters that the constructor
 * passed up to StreamFilter.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.DecodeParams;
import com.adobe.acrobat.ccitt.RunLengthDecoder;

import java.io.InputStream;

final class RunLengthFilter extends StreamFilter
{

    public RunLengthFilter(DecodeParams decodeparams)
    {
        super(decodeparams);
    }

    public final InputStream decodeStream(InputStream inStream)
    {
        return new RunLengthDecoder(inStream, params);
    }
}
