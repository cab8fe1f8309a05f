package com.adobe.acrobat.data;

import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class RangeSet: a set of byte ranges of a file still
 * to be fetched, in order and not overlapping; "whole" is the single range from 0 to the end.
 */
public class RangeSet {
    private Vector ranges = new Vector();

    private RangeSet() {
    }

    public RangeSet(ByteRange range) {
        ranges.addElement(range);
    }

    public static RangeSet empty() {
        return new RangeSet();
    }

    public final boolean isEmpty() {
        return ranges.isEmpty();
    }

    public final boolean isWhole() {
        return ranges.size() == 1 && first().getStart() == 0 && first().getEnd() == Integer.MAX_VALUE;
    }

    public final ByteRange first() {
        return (ByteRange) ranges.firstElement();
    }

    public final int totalLength() {
        int total = 0;
        for (int i = 0; i < ranges.size(); i++)
            total += ((ByteRange) ranges.elementAt(i)).getLength();
        return total;
    }

    /** The value of an HTTP Range header asking for these ranges, such as "bytes=0-99,200-299". */
    public final String toHeaderValue() {
        StringBuffer value = new StringBuffer("bytes=");
        for (int i = 0; i < ranges.size(); i++) {
            ByteRange r = (ByteRange) ranges.elementAt(i);
            if (i > 0)
                value.append(',');
            value.append(r.getStart()).append('-');
            if (r.getEnd() != Integer.MAX_VALUE)
                value.append(r.getEnd());
        }
        return value.toString();
    }

    /** This set without the bytes of range. */
    public final RangeSet subtract(ByteRange range) {
        RangeSet result = new RangeSet();
        for (int i = 0; i < ranges.size(); i++) {
            ByteRange r = (ByteRange) ranges.elementAt(i);
            if (r.getEnd() < range.getStart() || r.getStart() > range.getEnd()) {
                result.ranges.addElement(r);
                continue;
            }
            if (r.getStart() < range.getStart())
                result.ranges.addElement(new ByteRange(r.getStart(), range.getStart() - 1));
            if (r.getEnd() > range.getEnd())
                result.ranges.addElement(new ByteRange(range.getEnd() + 1, r.getEnd()));
        }
        return result;
    }

    /** This set without the bytes from offset on. */
    public final RangeSet trimFrom(int offset) {
        return offset <= 0 ? new RangeSet() : subtract(new ByteRange(offset, Integer.MAX_VALUE));
    }
}
