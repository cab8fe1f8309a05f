package com.adobe.acrobat.io;

import com.adobe.acrobat.data.DataBlock;

/**
 * Stand-in for the viewer library's missing class ByteArraySource: random access to bytes held
 * in memory (such as a content stream made on the fly).
 */
public class ByteArraySource extends PageState {
    public ByteArraySource(byte[] bytes) {
        super(new DataBlock(bytes));
    }
}
