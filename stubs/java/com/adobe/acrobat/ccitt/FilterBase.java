package com.adobe.acrobat.ccitt;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class FilterBase: the base of the stream decoders.
 * Encoded bytes are read into inBuf (inPos..inEnd) by refill(); a subclass's decodeRow() turns
 * them into decoded bytes in outBuf (outPos..outEnd), sets eof when no more will come, or sets
 * pendingError, which the next read throws. With the AvoidInOverrun parameter the input is read
 * one byte at a time, so no byte past the filter's data is taken from the source; with
 * CloseSource false, close() leaves the source open.
 */
public abstract class FilterBase extends InputStream {
    protected InputStream source;
    protected DecodeParams paramMap;
    protected byte[] inBuf;
    protected int inPos;
    protected int inEnd;
    protected byte[] outBuf;
    protected int outPos;
    protected int outEnd;
    protected boolean eof;
    protected IOException pendingError;
    private int readLimit;
    private int totalRead;

    /**
     * @param outSize   initial size of the output buffer
     * @param inSize    size of the input buffer (0 for 2048)
     * @param readLimit the most bytes taken from the source (0 for no limit)
     */
    protected FilterBase(InputStream source, int outSize, int inSize, int readLimit, DecodeParams params) {
        this.source = source;
        this.paramMap = params != null ? params : new DecodeParams();
        boolean avoidOverrun = this.paramMap.getBoolean("AvoidInOverrun", false);
        this.inBuf = new byte[avoidOverrun ? 1 : (inSize > 0 ? inSize : 2048)];
        this.outBuf = new byte[Math.max(1, outSize)];
        this.readLimit = readLimit;
    }

    /** Decodes the next piece of output into outBuf[outPos..outEnd], or sets eof or pendingError. */
    protected abstract void decodeRow();

    /** Reads more input into inBuf; false at the end of the source. */
    protected final boolean refill() {
        try {
            int want = inBuf.length;
            if (readLimit > 0)
                want = Math.min(want, readLimit - totalRead);
            if (want <= 0)
                return false;
            int n = source.read(inBuf, 0, want);
            if (n <= 0)
                return false;
            totalRead += n;
            inPos = 0;
            inEnd = n;
            return true;
        } catch (IOException ex) {
            pendingError = ex;
            return false;
        }
    }

    /** The next input byte, or -1 at the end. */
    protected final int nextInput() {
        if (inPos >= inEnd && !refill())
            return -1;
        return inBuf[inPos++] & 0xff;
    }

    private boolean fill() throws IOException {
        while (outPos >= outEnd) {
            if (pendingError != null)
                throw pendingError;
            if (eof)
                return false;
            outPos = 0;
            outEnd = 0;
            decodeRow();
        }
        return true;
    }

    public int read() throws IOException {
        if (!fill())
            return -1;
        return outBuf[outPos++] & 0xff;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0)
            return 0;
        if (!fill())
            return -1;
        int n = Math.min(length, outEnd - outPos);
        System.arraycopy(outBuf, outPos, buffer, offset, n);
        outPos += n;
        return n;
    }

    public int available() {
        return outEnd - outPos;
    }

    public void close() throws IOException {
        eof = true;
        if (paramMap.getBoolean("CloseSource", true))
            source.close();
    }
}
