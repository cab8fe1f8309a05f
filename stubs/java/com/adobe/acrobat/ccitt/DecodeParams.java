package com.adobe.acrobat.ccitt;

import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class DecodeParams: the parameters of one stream
 * filter, by name (Predictor, Cols, Components, BitsPerComponent, EarlyChange, K, Rows, Width,
 * Height, ByteAlign, DoEOL, DoRTC, BlackIs1, DamagedRowsBeforeError, CloseSource, AvoidInOverrun).
 */
public class DecodeParams extends Hashtable {
    public DecodeParams() {
        super();
    }

    final int getInt(String key, int fallback) {
        Object value = get(key);
        return value instanceof Integer ? ((Integer) value).intValue() : fallback;
    }

    final boolean getBoolean(String key, boolean fallback) {
        Object value = get(key);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : fallback;
    }
}
