package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.ByteSearcher;
import com.adobe.acrobat.io.PageState;
import com.adobe.image.ArrayAllocator;

import java.io.IOException;
import java.io.InputStream;

// A reader to read the data of a PDF stream, allowing for the possibility of trailing garbage data.
final class LimitedStreamReader extends java.io.InputStream
{
    /**
     * Nine bytes. The range opened past the declared length is widened by this much so that an
     * "endstream" keyword placed right after the data falls inside it.
     */
    private static final int ENDSTREAM_LENGTH = "endstream".length();
    /**
     * Only the last BUFFER_SIZE bytes of the opened range are buffered and searched. Everything
     * before them is passed straight through from the range.
     */
    private static final int BUFFER_SIZE = 512;

    // State of this reader:
    private PageState state;
    private int offset;     // Offset in file where the stream begins.
    private int length;     // Declared length of stream.
    private int position = 0;
    private InputStream in;

    // The declared stream length may be wrong, so the data near its end is
    // buffered and searched for "endstream".  These variables are used for that.
    private int bufferStart;    // Position when we start using the buffer.
    private int bufferPos;      // Position within the buffer.
    private int bufferLen;      // Amount of valid data in the buffer.
    private byte[] buffer;      // The buffer itself.
    private boolean eof;        // Whether the buffer holds all remaining data of the stream.

    // These variables are used to remember the state when a mark is made.
    private int markedPosition = 0;
    private int markedBufferPos;
    private int markedBufferLen;
    private byte[] markedBuffer;
    private boolean markedEof;

    // Constructs a stream reader from the given PageState, for the stream starting
    // at the given offset and having the given length.
    LimitedStreamReader(PageState state, int offset, int length)
    {
        this.state = state;
        this.offset = offset;
        this.length = length;
        this.in = state.openRange(offset, length + ENDSTREAM_LENGTH);
        // Positions below bufferStart are read directly from the range. For length 2000 this is
        // 2000 + 9 - 512 = 1497. For length 100 it is clamped to 0, so every byte goes through the
        // buffer.
        this.bufferStart = Math.max(0, length + ENDSTREAM_LENGTH - BUFFER_SIZE);
    }

    public final void close() throws IOException
    {
        this.in.close();
    }

    // Determines whether we're at the end of the stream, and takes the appropriate action.
    // This method will exit with "buffer" containing the data remaining in the stream,
    // or all the data remaining in the file, and "eof" set appropriately.
    private void fillBuffer() throws IOException
    {
        // This matches the bytes left in the opened range from bufferStart onward. For length 2000
        // that is 512, and for length 100 it is 109.
        this.bufferLen = Math.min(BUFFER_SIZE, length + ENDSTREAM_LENGTH);
        this.buffer = ArrayAllocator.newByteArray(this.bufferLen);

        // Read data from the stream.
        int bytesRead;
        int pos = 0;
        int bytesLeft = this.bufferLen;
        // read may return fewer bytes than asked for, so keep reading until the buffer is full or
        // the range ends.
        while (bytesLeft > 0 && (bytesRead = this.in.read(this.buffer, pos, bytesLeft)) != -1) {
            pos += bytesRead;
            bytesLeft -= bytesRead;
        }

        // If we didn't manage to get all the data requested, there must've been less data
        // than we thought available.  Truncate the buffer appropriately.
        if (bytesLeft != 0) {
            this.bufferLen -= bytesLeft;
            byte[] newBuf = ArrayAllocator.newByteArray(this.bufferLen);
            System.arraycopy(this.buffer, 0, newBuf, 0, this.bufferLen);
            this.buffer = newBuf;
        }

        try {
            // Find the first occurrence of "endstream" in the buffer.
            int index = new ByteSearcher(this.buffer).indexOf("endstream", -1, -1, false);
            this.bufferPos = 0;
            if (index != -1) {
                // We found "endstream", so this buffer can contain the rest
                // of our stream's data, ignoring any EOL data right
                // before "endstream".
                if (index > 0 && this.buffer[index - 1] == '\n') index--;
                if (index > 0 && this.buffer[index - 1] == '\r') index--;
                // Bytes from the keyword onward are never returned.
                this.bufferLen = index;
                this.eof = true;
                return;
            }

            // "endstream" has not been found in the buffer.
            // This means that somewhere down the line there's another "endstream" that
            // we can match, or perhaps the document has been truncated.  In any case, we
            // have to copy the rest of the file into this buffer and search.
            InputStream in = this.state.openAt(this.offset + this.length + ENDSTREAM_LENGTH);
            try {
                int origLen;
                byte[] temp = ArrayAllocator.newByteArray(200);
                do {
                    origLen = this.buffer.length;
                    if ((bytesRead = in.read(temp)) == -1) {
                        // No "endstream" anywhere after this point, so everything up to the end of
                        // the file counts as stream data.
                        this.eof = true;
                        return;
                    }
                    byte[] newBuf = ArrayAllocator.newByteArray(this.bufferLen + bytesRead);
                    System.arraycopy(this.buffer, 0, newBuf, 0, this.bufferLen);
                    System.arraycopy(temp, 0, newBuf, this.bufferLen, bytesRead);
                    this.buffer = newBuf;
                    this.bufferLen += bytesRead;
                    // The search starts ENDSTREAM_LENGTH - 1 bytes before the newly appended
                    // chunk. This finds a keyword that was split across two reads.
                    index = new ByteSearcher(this.buffer).indexOf("endstream", origLen - ENDSTREAM_LENGTH + 1, -1, true);
                } while (index == -1);
                this.eof = true;
                this.bufferLen = index;
                return;
            } finally {
                in.close();
            }
        } catch (IOException ex) {
            throw ex;
        } catch (Exception ex) {
            // Other exceptions are wrapped, because the read methods declare only IOException.
            throw new IOException(ex.toString());
        }
    }

    public final void mark(int readAheadLimit)
    {
        this.markedEof = this.eof;
        // A copy is kept so that reset restores the buffer as it stood at the mark, even if
        // fillBuffer has run since.
        this.markedBuffer = (this.buffer == null) ? null : this.buffer.clone();
        this.markedPosition = this.position;
        this.markedBufferPos = this.bufferPos;
        this.markedBufferLen = this.bufferLen;
        // Positions before bufferStart are restored through the underlying stream, so reset
        // depends on that stream supporting mark.
        this.in.mark(readAheadLimit);
    }

    public final boolean markSupported()
    {
        return true;
    }

    public final int read() throws IOException
    {
        // Once eof is set, fillBuffer is not called again and the buffer is only drained.
        if (this.position >= this.bufferStart) {
            // In the area where we're starting to use buffering.
            if (!this.eof) fillBuffer();
            if (this.bufferPos == this.bufferLen) {
                return -1;
            } else {
                ++this.position;
                return this.buffer[this.bufferPos++] & 0xFF;
            }
        } else {
            // Data remains in file, so use normal read.
            int ch = this.in.read();
            if (ch != -1) ++this.position;
            return ch;
        }
    }

    public final int read(byte[] b, int off, int len) throws IOException
    {
        // The amount to read from the stream is the lesser of "len" (amount requested)
        // and the amount left before buffering matters.
        int stInLen = Math.min(len, this.bufferStart - this.position);
        int totRead = 0;
        if (stInLen > 0) {
            // Read data from the file.
            if ((totRead = this.in.read(b, off, stInLen)) == -1) return -1;
            this.position += totRead;
            // A short direct read is returned as it is; the next call carries on from the new
            // position.
            if (totRead < stInLen) return totRead;
            off += totRead;
            len -= totRead;
        }
        if (len > 0) {
            // Read data from the buffer.
            if (!this.eof) fillBuffer();
            int bufRead = Math.min(len, this.bufferLen - this.bufferPos);
            if (bufRead == 0) {
                // Return -1 only when this call delivered no bytes at all.
                return (totRead == 0) ? -1 : totRead;
            }
            System.arraycopy(this.buffer, this.bufferPos, b, off, bufRead);
            this.position += bufRead;
            totRead += bufRead;
            this.bufferPos += bufRead;
        }
        return totRead;
    }

    public final void reset() throws IOException
    {
        this.eof = this.markedEof;
        this.buffer = this.markedBuffer;
        this.position = this.markedPosition;
        this.bufferPos = this.markedBufferPos;
        this.bufferLen = this.markedBufferLen;
        this.in.reset();
    }
}
