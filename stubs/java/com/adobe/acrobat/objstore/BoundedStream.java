package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;

import java.io.FilterInputStream;

/**
 * Stand-in for the viewer library's missing class BoundedStream: at most length bytes of a file
 * from an offset.
 */
final class BoundedStream extends FilterInputStream {
    BoundedStream(PageState state, int offset, int length) {
        super(state.openRange(offset, length));
    }
}
