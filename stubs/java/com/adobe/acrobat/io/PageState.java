package com.adobe.acrobat.io;

import com.adobe.acrobat.data.DataBlock;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class PageState: random access to the bytes of a
 * loaded PDF file (its data block): streams from an offset or over a range, copies, a backward
 * search for a keyword, and the length.
 */
public class PageState {
    private DataBlock block;

    public PageState(DataBlock block) {
        this.block = block;
    }

    public final DataBlock getDataBlock() {
        return block;
    }

    public final int getLength() {
        return block.getBytes().length;
    }

    /** The bytes from offset to the end of the file. */
    public final InputStream openAt(int offset) {
        return openRange(offset, -1);
    }

    /** The bytes from offset on, at most length of them (all of them for a negative length). */
    public final InputStream openRange(int offset, int length) {
        byte[] bytes = block.getBytes();
        int start = Math.max(0, Math.min(offset, bytes.length));
        int count = bytes.length - start;
        if (length >= 0)
            count = Math.min(count, length);
        return new ByteArrayInputStream(bytes, start, count);
    }

    /** Copies the bytes at offset into buffer; bytes past the end of the file are left as they are. */
    public final void readBytes(int offset, byte[] buffer) {
        byte[] bytes = block.getBytes();
        if (offset >= 0 && offset < bytes.length)
            System.arraycopy(bytes, offset, buffer, 0, Math.min(buffer.length, bytes.length - offset));
    }

    /**
     * The offset of the last occurrence of text that ends before from (-1: the end of the file)
     * and starts within range bytes of it (-1: anywhere), or -1 when there is none.
     */
    public final int findLast(String text, int from, int range, boolean ignoreCase) {
        byte[] bytes = block.getBytes();
        int end = from < 0 ? bytes.length : Math.min(from, bytes.length);
        int low = range < 0 ? 0 : Math.max(0, end - range);
        for (int i = end - text.length(); i >= low; i--) {
            if (new String(bytes, i, text.length(), java.nio.charset.StandardCharsets.ISO_8859_1)
                    .regionMatches(ignoreCase, 0, text, 0, text.length()))
                return i;
        }
        return -1;
    }
}
