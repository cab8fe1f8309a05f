package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class ByteRange: the bytes from start to end of a
 * file, both included.
 */
public class ByteRange {
    private int start;
    private int end;

    public ByteRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getStart() {
        return start;
    }

    final int getEnd() {
        return end;
    }

    public final int getLength() {
        return end - start + 1;
    }

    /** The part of this range from offset on. */
    public final ByteRange from(int offset) {
        return new ByteRange(Math.max(start, offset), end);
    }
}
