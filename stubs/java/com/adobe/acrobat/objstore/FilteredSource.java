package com.adobe.acrobat.objstore;

import com.adobe.pe.util.StreamSource;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class FilteredSource: the decoded data of a stream,
 * opened by passing the raw data through each filter of the chain in order.
 */
final class FilteredSource extends StreamSource {
    private StreamSource source;
    private StreamFilter[] filters;

    FilteredSource(StreamSource source, StreamFilter[] filters) {
        this.source = source;
        this.filters = filters;
    }

    public final InputStream openStream() {
        InputStream in = source.openStream();
        for (int i = 0; i < filters.length; i++)
            in = filters[i].decodeStream(in);
        return in;
    }
}
