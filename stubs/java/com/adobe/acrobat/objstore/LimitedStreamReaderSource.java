package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.pe.util.StreamSource;

import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class LimitedStreamReaderSource: the raw data of a
 * stream, either a whole (external) file or the declared length from an offset of the document,
 * read with LimitedStreamReader so a wrong length still stops at "endstream".
 */
final class LimitedStreamReaderSource extends StreamSource {
    private PageState state;
    private int offset;
    private int length;

    LimitedStreamReaderSource(PageState state) {
        this(state, 0, -1);
    }

    LimitedStreamReaderSource(PageState state, int offset, int length) {
        this.state = state;
        this.offset = offset;
        this.length = length;
    }

    public final InputStream openStream() {
        if (length < 0)
            return state.openAt(offset);
        return new LimitedStreamReader(state, offset, length);
    }
}
