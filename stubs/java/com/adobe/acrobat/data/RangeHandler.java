package com.adobe.acrobat.data;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing interface RangeHandler: takes the bytes of a range as
 * they arrive (answering how many it used; 0 or less stops the transfer), and hears of an error
 * that ended it.
 */
public interface RangeHandler {
    int consume(InputStream in, ByteRange range);

    void reportError(IOException error);
}
