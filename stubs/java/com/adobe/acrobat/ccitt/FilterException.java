package com.adobe.acrobat.ccitt;

import java.io.IOException;

/**
 * Stand-in for the viewer library's missing class FilterException: a stream filter met data it
 * cannot decode.
 */
public class FilterException extends IOException {
    public FilterException(String message) {
        super(message);
    }
}
