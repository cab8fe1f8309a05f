package com.adobe.acrobat.ccitt;

import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for the viewer library's missing class FlateDecoder: decodes FlateDecode (zlib) data
 * with java.util.zip.Inflater.
 */
public class FlateDecoder extends FilterBase {
    private Inflater inflater = new Inflater();

    public FlateDecoder(InputStream source, byte marker) {
        super(source, 4096, 0, 0, null);
    }

    protected final void decodeRow() {
        try {
            while (outEnd == 0) {
                if (inflater.needsInput()) {
                    if (!refill()) {
                        eof = true;
                        return;
                    }
                    inflater.setInput(inBuf, inPos, inEnd - inPos);
                    inPos = inEnd;
                }
                outEnd = inflater.inflate(outBuf, 0, outBuf.length);
                if (inflater.finished() || inflater.needsDictionary()) {
                    eof = true;
                    return;
                }
            }
        } catch (DataFormatException ex) {
            pendingError = new FilterException("FlateDecode: " + ex.getMessage());
        }
    }
}
