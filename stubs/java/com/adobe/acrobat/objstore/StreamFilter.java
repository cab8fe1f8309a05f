package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.DecodeParams;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class StreamFilter: one step of a stream's filter
 * chain; decodeStream wraps the encoded data in a decoding stream, using the filter's decode
 * parameters.
 */
public abstract class StreamFilter {
    protected DecodeParams params;

    StreamFilter() {
        this(null);
    }

    StreamFilter(DecodeParams params) {
        this.params = params;
    }

    public abstract InputStream decodeStream(InputStream encoded);
}
