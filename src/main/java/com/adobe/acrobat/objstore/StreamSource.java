/*
 * Opens a slice of a PageState, given by offset and length, as an input stream on demand.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;

import java.io.InputStream;

public final class StreamSource extends com.adobe.pe.util.StreamSource
{

    // construct with the given args..
    public StreamSource(PageState source)
    {
        this(source, 0, -1);
    }

    //construct with the given args..
    public StreamSource(PageState filedatasource, int i, int j)
    {
        dataSource = filedatasource;
        offset = i;
        length = j;
        hasLength = true;
    }

    public final InputStream openStream()
    {
        // Length -1, the one-argument default, opens from offset with no end. Because both
        // constructors set hasLength, any other length opens exactly that range.
        if(length == -1) {
            return dataSource.openAt(offset);
        }
        if(hasLength) {
            return dataSource.openRange(offset, length);
        }
        else {
            return new BoundedStream(dataSource, offset, length);
        }
    }

    private int offset;
    private int length;
    private PageState dataSource;
    private boolean hasLength;
}
