package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class DataBlock: the bytes of a loaded file.
 */
public class DataBlock {
    private byte[] bytes;

    public DataBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return bytes;
    }
}
